// Stand-in for the media player SDK's Allocation: one block of sample memory from the pool.
package unnamed;

public final class Allocation {
    public final byte[] data;

    public Allocation(byte[] data) {
        this.data = data;
    }
}
