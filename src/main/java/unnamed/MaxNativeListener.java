/*
 * Puts a loaded AppLovin MAX native ad's view into the screen's native-ad frame, keeping the ad so
 * that the one it replaces is destroyed.
 */
package unnamed;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class MaxNativeListener extends MaxNativeAdListener {
    public final FrameLayout frameLayout;
    public final MaxNativeAdLoader loader;
    public MaxAd nativeAd;

    public MaxNativeListener(FrameLayout frameLayout, MaxNativeAdLoader loader) {
        this.frameLayout = frameLayout;
        this.loader = loader;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        if (nativeAd != null) {
            loader.destroy(nativeAd);
        }
        nativeAd = ad;
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }
}
