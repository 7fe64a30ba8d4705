// Stand-in for the crypto library's error message helper.
package unnamed;

public final class StringHelper {
    // The prefix followed by the number, e.g. withPrefix(7, "Bad value: ") = "Bad value: 7".
    public static String withPrefix(int number, String prefix) {
        return prefix + number;
    }
}
