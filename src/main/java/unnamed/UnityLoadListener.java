/*
 * Load listener of the Unity interstitial. Unity shows by placement id, so a load leaves nothing to
 * keep; both outcomes are logged.
 */
package unnamed;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        Log.d("AdManager", "Unity interstitial loaded: " + placementId);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Log.d("AdManager", "Unity interstitial failed to load: " + message);
    }
}
