// Stand-in for the ads SDK's settings object held by ConfigHolder.
package unnamed;

public final class Settings {
}
