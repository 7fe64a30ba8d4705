// Stand-in for the crypto library's ParametersSerializer for XChaCha20-Poly1305.
package unnamed;

public final class FormatEncoder {
    public FormatEncoder(Class formatClass, ProtoConverters function) {
    }
}
