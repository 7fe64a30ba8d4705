// Stand-in for an ads SDK web view setting or handle type.
package unnamed;

public final class ThreadConfig {
}
