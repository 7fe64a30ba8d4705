// Stand-in for the crypto library's ParametersParser for XChaCha20-Poly1305.
package unnamed;

public final class FormatDecoder {
    public FormatDecoder(ByteSequence typeUrl, ProtoParsers function) {
    }
}
