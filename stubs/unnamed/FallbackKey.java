// Stand-in for the crypto library's LegacyProtoKey: a serialized key kept as it is because no
// parser knows its type.
package unnamed;

public final class FallbackKey extends CryptoKey {
    public final SerializedKey serialization;

    public FallbackKey(SerializedKey serialization) {
        this.serialization = serialization;
    }
}
