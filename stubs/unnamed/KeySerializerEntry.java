// Stand-in for the crypto library's KeySerializer: the key class it serializes; built either from
// the key class or from a type URL and the serializing function's token, whose key class it takes.
package unnamed;

public final class KeySerializerEntry {
    public final Class keyClass;

    public KeySerializerEntry(Class keyClass) {
        this.keyClass = keyClass;
    }

    public KeySerializerEntry(TypeUrlBytes typeUrl, KeyFunctions function) {
        this.keyClass = function.keyClass;
    }
}
