// Stand-in for the crypto library's Bytes holding a type URL in UTF-8.
package unnamed;

public final class TypeUrlBytes {
    public final byte[] bytes;

    public TypeUrlBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
