// Stand-in for Glide's byte buffer rewinder: keeps the buffer.
package unnamed;

import java.nio.ByteBuffer;

public final class BufferRewinder implements Rewinder {
    public final int kind;
    public final ByteBuffer buffer;

    public BufferRewinder(int kind, ByteBuffer buffer) {
        this.kind = kind;
        this.buffer = buffer;
    }
}
