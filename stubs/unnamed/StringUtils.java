// Stand-in for the crypto library's string helpers.
package unnamed;

public final class StringUtils {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendAndToString(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
