/*
 * Puts a loaded Audience Network native ad, rendered from its template, into the screen's native-ad
 * frame.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public final class FbNativeListener implements NativeAdListener {
    public final NativeAd nativeAd;
    public final FrameLayout frameLayout;
    public final Activity activity;

    public FbNativeListener(NativeAd nativeAd, FrameLayout frameLayout, Activity activity) {
        this.nativeAd = nativeAd;
        this.frameLayout = frameLayout;
        this.activity = activity;
    }

    /**
     * The view is rendered from the nativeAd given to the constructor, not from the ad argument.
     */
    @Override
    public final void onAdLoaded(Ad ad) {
        // Clearing first means each new load replaces the earlier ad view rather than stacking it
        // beside that view.
        frameLayout.removeAllViews();
        frameLayout.addView(NativeAdView.render(activity, nativeAd));
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // A failed load is only logged. The frame keeps whatever it already held, and no retry
        // happens here.
        Log.d("AdManager", "Audience Network native ad failed to load: " + error.getErrorMessage());
    }
}
