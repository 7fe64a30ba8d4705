// Stand-in for a named SDK constant (the crypto library's DEK parsing strategy, the coroutine
// runtime's symbols): compared by identity, shown by name.
package unnamed;

public final class DekParsingStrategy {
    public final String name;

    public DekParsingStrategy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
