/*
 * Holder that exposes one WrappedConfig, stored as given with no checks.
 */
package unnamed;

public final class ConfigHolder2 {
    public final WrappedConfig wrapped;
    public ConfigHolder2(WrappedConfig config) {
        this.wrapped = config;
    }

}
