// Stand-in for the AppLovin MAX SDK's MaxAdListener (the stand-in SDK never calls it).
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdHidden(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
