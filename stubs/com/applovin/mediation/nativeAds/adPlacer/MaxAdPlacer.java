// Stand-in for the AppLovin native ad placer: no ad is placed, so its step does nothing.
package com.applovin.mediation.nativeAds.adPlacer;

public final class MaxAdPlacer {
    public static void b(MaxAdPlacer placer, int position) {
    }
}
