/*
 * Puts a loaded AdMob native ad, in its NativeAdView, into the screen's native-ad frame.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdMobNativeListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout frameLayout;

    public AdMobNativeListener(Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.frameLayout = frameLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // A fresh NativeAdView is built for each ad that loads, using the activity as its context.
        NativeAdView adView = new NativeAdView(activity);
        adView.setNativeAd(nativeAd);
        // Clearing the frame first means each new ad replaces the one shown before instead of
        // stacking beside it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
