// Stand-in for the ads SDK's precondition checks.
package unnamed;

public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("provided value is null");
        }
        return value;
    }
}
