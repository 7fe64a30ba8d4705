// Stand-in for the crypto library's AesCmacParameters.Variant: how tags are prefixed.
package unnamed;

public enum OutputPrefix {
    TINK,
    LEGACY,
    NO_PREFIX,
    CRUNCHY
}
