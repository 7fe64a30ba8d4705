// Stand-in for a linked queue node of the ads SDK.
package unnamed;

public final class Node {
}
