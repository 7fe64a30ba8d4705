// Stand-in for Glide's byte buffer rewinder: only passed around here.
package unnamed;

import java.nio.ByteBuffer;

public final class BufferRewinder implements Rewinder {
    public BufferRewinder(int kind, ByteBuffer buffer) {
    }
}
