// Stand-in for the crypto library's KeyParser for XChaCha20-Poly1305.
package unnamed;

public final class KeyDecoder {
    public final ByteSequence typeUrl;
    public final ProtoConverters function;

    public KeyDecoder(ByteSequence typeUrl, ProtoConverters function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
