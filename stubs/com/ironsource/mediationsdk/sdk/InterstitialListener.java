// Stand-in for the ironSource SDK's InterstitialListener (the stand-in SDK never calls it).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {
    void onInterstitialAdClosed();

    void onInterstitialAdShowFailed(IronSourceError error);
}
