// Stand-in for the crypto library's Key: a parsed key.
package unnamed;

public abstract class CryptoKey {
}
