// Stand-in for the crypto library's AesCmacParameters.
package unnamed;

public final class CmacParameters extends KeyFormat {
}
