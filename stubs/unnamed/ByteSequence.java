// Stand-in for the crypto library's Bytes holding a type URL in UTF-8.
package unnamed;

public final class ByteSequence {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }
}
