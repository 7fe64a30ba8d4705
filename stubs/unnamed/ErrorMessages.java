// Stand-in for the crypto library's error message helper.
package unnamed;

public final class ErrorMessages {
    // The message followed by the number, e.g. concat(7, "Bad value: ") = "Bad value: 7".
    public static String concat(int number, String message) {
        return message + number;
    }
}
