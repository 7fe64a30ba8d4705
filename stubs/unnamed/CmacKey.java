// Stand-in for the crypto library's AesCmacKey, made from its serialized form.
package unnamed;

public final class CmacKey extends CryptoKey {
    public final SerializedKey serialization;

    public CmacKey(SerializedKey serialization) {
        this.serialization = serialization;
    }
}
