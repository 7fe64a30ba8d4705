/*
 * Holds a linked queue's head and tail, item count, byte total and finished flag.
 */
package unnamed;

public final class QueueState {
    public int count;
    public boolean finished;
    public Node head;
    public Node tail;
    public long totalBytes;
}
