// Stand-in for the crypto library's proto enum OutputPrefixType with its wire numbers.
package unnamed;

public enum OutputPrefixTypeEnum {
    UNKNOWN_PREFIX(0),
    TINK(1),
    LEGACY(2),
    RAW(3),
    CRUNCHY(4),
    UNRECOGNIZED(-1);

    public final int number;

    OutputPrefixTypeEnum(int number) {
        this.number = number;
    }

    public int getNumber() {
        return this.number;
    }
}
