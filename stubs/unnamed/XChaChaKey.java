// Stand-in for the crypto library's XChaCha20Poly1305Key, made from its serialized form.
package unnamed;

public final class XChaChaKey extends CryptoKey {
    public final SerializedKey serialization;

    public XChaChaKey(SerializedKey serialization) {
        this.serialization = serialization;
    }
}
