// Stand-in for the crypto library's key format (parameters) base class.
package unnamed;

public abstract class KeyFormat {
}
