// Stand-in for the AppLovin MAX SDK's MaxAdViewAdListener (the stand-in SDK never calls it).
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
}
