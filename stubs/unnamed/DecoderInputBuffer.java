// Stand-in for the media player SDK's DecoderInputBuffer: sample flags, crypto info, the sample
// data buffer and the supplemental data buffer.
package unnamed;

import java.nio.ByteBuffer;

public final class DecoderInputBuffer {
    public int flags;
    public final CryptoInfoHolder cryptoInfo = new CryptoInfoHolder();
    public ByteBuffer data;
    public ByteBuffer supplementalData;

    public boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    // Makes room for length more bytes after the current position, keeping what is written.
    public void ensureSpaceForWrite(int length) {
        if (this.data == null) {
            this.data = ByteBuffer.allocate(length);
            return;
        }
        int position = this.data.position();
        if (this.data.capacity() - position < length) {
            ByteBuffer grown = ByteBuffer.allocate(position + length);
            this.data.flip();
            grown.put(this.data);
            this.data = grown;
        }
    }
}
