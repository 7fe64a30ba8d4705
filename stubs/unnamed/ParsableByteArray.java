// Stand-in for the media player SDK's ParsableByteArray: a byte array read from a position up to a limit.
package unnamed;

public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray(int length) {
        this.data = new byte[length];
        this.limit = length;
    }

    // Makes room for length bytes (keeping the array when it is big enough) and reads from the start.
    public void reset(int length) {
        if (this.data.length < length) {
            this.data = new byte[length];
        }
        this.position = 0;
        this.limit = length;
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(this.data, this.position, target, offset, length);
        this.position += length;
    }

    public int readUnsignedShort() {
        int value = ((this.data[this.position] & 0xFF) << 8) | (this.data[this.position + 1] & 0xFF);
        this.position += 2;
        return value;
    }

    // Big-endian 32-bit value.
    public int readInt() {
        int value = ((this.data[this.position] & 0xFF) << 24) | ((this.data[this.position + 1] & 0xFF) << 16)
                | ((this.data[this.position + 2] & 0xFF) << 8) | (this.data[this.position + 3] & 0xFF);
        this.position += 4;
        return value;
    }

    // Big-endian unsigned 32-bit value that must fit in an int.
    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Unsigned value too large for an int: " + value);
        }
        return value;
    }
}
