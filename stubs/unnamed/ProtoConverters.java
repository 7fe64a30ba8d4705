// Stand-in for the crypto library's XChaCha20-Poly1305 format and key converting functions:
// tokens; nothing is converted here.
package unnamed;

public enum ProtoConverters {
    ENCODE_FORMAT,
    DECODE_KEY
}
