// Stand-in for the Unity Ads SDK's UnityAdsShowOptions: default options.
package com.unity3d.ads;

public final class UnityAdsShowOptions {
}
