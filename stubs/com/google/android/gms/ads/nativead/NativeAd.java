// Stand-in for the Google Mobile Ads SDK's NativeAd: never loaded by the stand-in SDK.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
