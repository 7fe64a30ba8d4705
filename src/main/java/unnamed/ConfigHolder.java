/*
 * Holds a Settings, a Store and a Config in final fields; the no-argument constructor leaves all
 * three null.
 */
package unnamed;

public final class ConfigHolder {
    public final Store store;
    public final Settings settings;
    public final Config config;

    public ConfigHolder() {
        this(null, null, null);
    }

    public ConfigHolder(Settings settings, Store store, Config config) {
        this.settings = settings;
        this.store = store;
        this.config = config;
    }
}
