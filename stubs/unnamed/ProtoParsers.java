// Stand-in for the crypto library's XChaCha20-Poly1305 format parsing function: a token; nothing
// is parsed here.
package unnamed;

public enum ProtoParsers {
    DECODE_FORMAT
}
