// Stand-in for the crypto library's ProtoKeySerialization: a key's type identifier and value bytes.
package unnamed;

public final class SerializedKey {
    public final KeyIdentifier identifier;
    public final byte[] value;

    public SerializedKey(KeyIdentifier identifier, byte[] value) {
        this.identifier = identifier;
        this.value = value;
    }
}
