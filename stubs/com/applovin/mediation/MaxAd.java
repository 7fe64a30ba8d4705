// Stand-in for the AppLovin MAX SDK's MaxAd: a loaded ad (the stand-in SDK never has one).
package com.applovin.mediation;

public interface MaxAd {
}
