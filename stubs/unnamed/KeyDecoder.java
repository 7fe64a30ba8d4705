// Stand-in for the crypto library's KeyParser for XChaCha20-Poly1305.
package unnamed;

public final class KeyDecoder {
    public KeyDecoder(ByteSequence typeUrl, ProtoConverters function) {
    }
}
