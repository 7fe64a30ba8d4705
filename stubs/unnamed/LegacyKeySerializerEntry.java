// Stand-in for the crypto library's legacy KeySerializer: the type URL and its function.
package unnamed;

public final class LegacyKeySerializerEntry {
    public final TypeUrlBytes typeUrl;
    public final SerializationFunctions function;

    public LegacyKeySerializerEntry(TypeUrlBytes typeUrl, SerializationFunctions function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
