/*
 * Follows a shown AdMob interstitial. An interstitial shows once, so the holder is cleared; closing
 * it calls the caller's close listener, failing to show calls its fallback.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdMobShowListener extends FullScreenContentCallback {
    public final AdClosedListener adClosedListener;
    public final AdCallback adCallback;

    public AdMobShowListener(Activity activity, AdClosedListener adClosedListener, AdCallback adCallback) {
        this.adClosedListener = adClosedListener;
        this.adCallback = adCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdMobInterstitialHolder.interstitial = null;
        adClosedListener.onAdClosed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AdMobInterstitialHolder.interstitial = null;
        adCallback.onAdFailedToShow();
    }
}
