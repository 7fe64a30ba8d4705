/*
 * Declares a long config flag under the rendering timeout key, with default 60000.
 */
package unnamed;

public abstract class RenderingTimeouts {
    public static final ConfigFlag RENDERING_TIMEOUT_MS;

    static {
        RENDERING_TIMEOUT_MS = ConfigFlag.longFlag("gads:rendering:timeout_ms", 60000L);
    }
}
