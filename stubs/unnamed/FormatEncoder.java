// Stand-in for the crypto library's ParametersSerializer for XChaCha20-Poly1305.
package unnamed;

public final class FormatEncoder {
    public final Class formatClass;
    public final ProtoConverters function;

    public FormatEncoder(Class formatClass, ProtoConverters function) {
        this.formatClass = formatClass;
        this.function = function;
    }
}
