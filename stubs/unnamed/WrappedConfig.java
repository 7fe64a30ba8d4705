// Stand-in for an ads SDK configuration value held by ConfigHolder2.
package unnamed;

public final class WrappedConfig {
}
