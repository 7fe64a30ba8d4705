// Stand-in for the ads SDK's JavaScript bridge configuration.
package unnamed;

public final class JsBridgeConfig {
}
