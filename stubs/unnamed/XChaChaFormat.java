// Stand-in for the crypto library's XChaCha20Poly1305Parameters.
package unnamed;

public final class XChaChaFormat extends KeyFormat {
}
