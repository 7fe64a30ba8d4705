/*
 * Follows a shown AppLovin MAX interstitial: hiding it calls the caller's close listener, a display
 * failure calls its fallback.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxDismissListener implements MaxAdListener {
    public final AdClosedListener adClosedListener;
    public final AdCallback adCallback;

    public MaxDismissListener(AdClosedListener adClosedListener, int kind, AdCallback adCallback) {
        this.adClosedListener = adClosedListener;
        this.adCallback = adCallback;
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        adClosedListener.onAdClosed();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        adCallback.onAdFailedToShow();
    }
}
