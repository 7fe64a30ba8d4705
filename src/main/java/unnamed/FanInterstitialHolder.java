/*
 * Keeps the Audience Network interstitial that loadAds started loading, for showInterstitial.
 */
package unnamed;

import com.facebook.ads.InterstitialAd;

public final class FanInterstitialHolder {
    public static InterstitialAd interstitial;

    private FanInterstitialHolder() {
    }
}
