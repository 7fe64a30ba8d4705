/*
 * Keeps the AdMob interstitial that AdMobLoadCallback received, or null while none is loaded.
 */
package unnamed;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdMobInterstitialHolder {
    public static InterstitialAd interstitial;

    private AdMobInterstitialHolder() {
    }
}
