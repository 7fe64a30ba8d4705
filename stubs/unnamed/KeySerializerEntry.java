// Stand-in for the crypto library's KeySerializer: serializes keys of one class; built either from
// the key class or from a type URL and the serializing function's token.
package unnamed;

public final class KeySerializerEntry {
    public final Class keyClass;
    public final TypeUrlBytes typeUrl;
    public final KeyFunctions function;

    public KeySerializerEntry(Class keyClass) {
        this.keyClass = keyClass;
        this.typeUrl = null;
        this.function = null;
    }

    public KeySerializerEntry(TypeUrlBytes typeUrl, KeyFunctions function) {
        this.keyClass = function.keyClass;
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
