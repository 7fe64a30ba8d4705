// Stand-in for a small SDK holder with two roles: the sample queue's read position (offset, size,
// cryptoData of the sample being read) and the player's seek event (eventTime, windowIndex, position).
package unnamed;

public final class ReadInfo implements ListenerEvent {
    public long offset;
    public int size;
    public CryptoData cryptoData;
    public EventTimeInfo eventTime;
    public int windowIndex;
    public long position;
}
