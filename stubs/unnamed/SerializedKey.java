// Stand-in for the crypto library's ProtoKeySerialization: a key's type identifier (its value bytes are not kept).
package unnamed;

public final class SerializedKey {
    public final KeyIdentifier identifier;

    public SerializedKey(KeyIdentifier identifier, byte[] value) {
        this.identifier = identifier;
    }
}
