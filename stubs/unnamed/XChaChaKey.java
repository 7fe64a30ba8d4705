// Stand-in for the crypto library's XChaCha20Poly1305Key; only its class is named here.
package unnamed;

public final class XChaChaKey extends CryptoKey {
}
