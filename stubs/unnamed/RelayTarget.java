// Stand-in for the SDK's relay target base: the object a relay forwards to.
package unnamed;

public abstract class RelayTarget {
}
