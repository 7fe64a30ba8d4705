/*
 * Keeps the AppLovin MAX interstitial that loadAds started loading, for showInterstitial, and starts
 * the AppLovin SDK before any MAX format loads.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

public final class MaxInterstitialHolder {
    public static MaxInterstitialAd interstitial;

    private MaxInterstitialHolder() {
    }

    public static void initialize(Activity activity) {
        AppLovinSdk.initializeSdk(activity);
    }
}
