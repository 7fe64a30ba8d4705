// Stand-in for the ads SDK's config object held by ConfigHolder.
package unnamed;

public final class Config {
}
