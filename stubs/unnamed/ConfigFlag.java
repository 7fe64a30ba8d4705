// Stand-in for the ads SDK's typed configuration flag.
package unnamed;

public final class ConfigFlag extends AdConfigKey {
    /**
     * The name is dropped by AdConfigKey, so only defaults apply here.
     */
    private ConfigFlag(String name, Object defaultValue) {
        super(name, defaultValue);
    }

    public static ConfigFlag longFlag(String name, long defaultValue) {
        return new ConfigFlag(name, defaultValue);
    }

    public static ConfigFlag booleanFlag(String name, boolean defaultValue) {
        return new ConfigFlag(name, defaultValue);
    }

    public static ConfigFlag intFlag(String name, int defaultValue) {
        return new ConfigFlag(name, defaultValue);
    }
}
