// Stand-in for the crypto library's Bytes made from a type URL in UTF-8.
package unnamed;

public final class ByteSequence {
    public ByteSequence(byte[] bytes) {
    }
}
