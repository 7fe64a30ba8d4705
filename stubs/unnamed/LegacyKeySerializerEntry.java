// Stand-in for the crypto library's legacy KeySerializer: made from the type URL and its function.
package unnamed;

public final class LegacyKeySerializerEntry {
    public LegacyKeySerializerEntry(TypeUrlBytes typeUrl, SerializationFunctions function) {
    }
}
