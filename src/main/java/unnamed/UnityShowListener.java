/*
 * Follows a shown Unity interstitial: its completion (watched or skipped) calls the caller's close
 * listener, a show failure calls its fallback.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final AdClosedListener adClosedListener;
    public final AdCallback adCallback;

    public UnityShowListener(AdClosedListener adClosedListener, AdCallback adCallback) {
        this.adClosedListener = adClosedListener;
        this.adCallback = adCallback;
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        adCallback.onAdFailedToShow();
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        adClosedListener.onAdClosed();
    }
}
