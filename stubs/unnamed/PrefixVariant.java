// Stand-in for the crypto library's XChaCha20Poly1305Parameters.Variant: how ciphertexts are prefixed.
package unnamed;

public enum PrefixVariant {
    TINK,
    CRUNCHY,
    NO_PREFIX
}
