// Stand-in for the AppLovin MAX SDK's MaxNativeAdListener (the stand-in SDK never calls it).
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }
}
