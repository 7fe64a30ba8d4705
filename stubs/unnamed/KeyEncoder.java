// Stand-in for the crypto library's KeySerializer for XChaCha20-Poly1305.
package unnamed;

public final class KeyEncoder {
    public KeyEncoder(Class keyClass) {
    }
}
