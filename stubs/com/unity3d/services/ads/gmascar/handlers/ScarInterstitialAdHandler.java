// Stand-in for the Unity Ads SCAR interstitial event handler.
package com.unity3d.services.ads.gmascar.handlers;

public final class ScarInterstitialAdHandler {
}
