// Stand-in for the coroutine runtime's symbol holder: the "no decision yet" marker of Consensus.
package unnamed;

public final class ConnectivityChecker {
    public static final DekParsingStrategy UNDECIDED = new DekParsingStrategy("UNDECIDED");
}
