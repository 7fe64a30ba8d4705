/*
 * Follows a shown Audience Network interstitial: dismissing it calls the caller's close listener, an
 * error calls its fallback.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FbInterstitialListener implements InterstitialAdListener {
    public final AdClosedListener adClosedListener;
    public final AdCallback adCallback;

    public FbInterstitialListener(AdClosedListener adClosedListener, AdCallback adCallback) {
        this.adClosedListener = adClosedListener;
        this.adCallback = adCallback;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        adClosedListener.onAdClosed();
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        adCallback.onAdFailedToShow();
    }
}
