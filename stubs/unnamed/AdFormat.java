// Stand-in for the ads SDK's ad formats.
package unnamed;

public enum AdFormat {
    APP_OPEN,
    BANNER,
    INTERSTITIAL,
    AD_LOADER
}
