/*
 * Which ad network serves each format, and the unit ids and app keys of every network. The ids are
 * settings left empty here. showInterstitial shows an ad only while AdManager.loadState equals
 * loadedState.
 */
package unnamed;

public final class AdSettings {
    public static String interstitialNetwork = "admob";
    public static String bannerNetwork = "admob";
    public static String nativeNetwork = "admob";
    public static int loadedState = 2;

    public static String ironSourceAppKey = "";
    public static String unityAppId = "";

    public static String admobInterstitialId = "";
    public static String admobBannerId = "";
    public static String admobNativeId = "";
    public static String fanInterstitialId = "";
    public static String fanBannerId = "";
    public static String fanNativeId = "";
    public static String maxInterstitialId = "";
    public static String maxBannerId = "";
    public static String maxNativeId = "";
    public static String unityInterstitialId = "";
    public static String unityBannerId = "";

    private AdSettings() {
    }
}
