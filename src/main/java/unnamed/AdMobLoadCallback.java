/*
 * Receives the AdMob interstitial load: a loaded ad is kept in AdMobInterstitialHolder, a failed load
 * clears it, so showInterstitial closes at once.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdMobInterstitialHolder.interstitial = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdMobInterstitialHolder.interstitial = null;
        Log.d("AdManager", "AdMob interstitial failed to load: " + error.getMessage());
    }
}
