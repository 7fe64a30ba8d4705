// Stand-in for the crypto library's ParametersSerializer: serializes one key format class into a
// FormatSerialization.
package unnamed;

public final class FormatSerializerEntry {
    public final Class formatClass;
    public final FormatSerializeFunction serializeFunction;

    public FormatSerializerEntry(Class formatClass, FormatSerializeFunction serializeFunction) {
        this.formatClass = formatClass;
        this.serializeFunction = serializeFunction;
    }
}
