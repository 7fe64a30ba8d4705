// Stand-in for the media player SDK's sample queue node: covers 65536 stream positions from
// startPosition and, once filled, holds one Allocation and the next node.
package unnamed;

public final class AllocationNode {
    public final long startPosition;
    public final long endPosition;
    public Object allocation;
    public AllocationNode next;

    public AllocationNode(long startPosition) {
        this.startPosition = startPosition;
        this.endPosition = startPosition + 65536;
    }
}
