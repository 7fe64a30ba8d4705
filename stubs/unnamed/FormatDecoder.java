// Stand-in for the crypto library's ParametersParser for XChaCha20-Poly1305.
package unnamed;

public final class FormatDecoder {
    public final ByteSequence typeUrl;
    public final ProtoParsers function;

    public FormatDecoder(ByteSequence typeUrl, ProtoParsers function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
