/*
 * Listener of the AppLovin MAX banner. The banner view already sits in its frame and shows what it
 * loads, so its events need no action.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class MaxBannerListener implements MaxAdViewAdListener {
    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
