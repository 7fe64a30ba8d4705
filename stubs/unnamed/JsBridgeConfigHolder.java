// Stand-in for the ads SDK's JavaScript bridge configuration provider: hands out the config it holds.
package unnamed;

public final class JsBridgeConfigHolder implements Provider {
    public final JsBridgeConfig config;

    public JsBridgeConfigHolder(JsBridgeConfig config) {
        this.config = config;
    }

    public JsBridgeConfig getConfig() {
        return config;
    }
}
