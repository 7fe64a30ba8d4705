// Stand-in for the Unity Ads SDK's UnityBannerSize: a banner size, only passed to banners that never load.
package com.unity3d.services.banners;

public final class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
