// Stand-in for the Unity Ads SDK's BannerView: an empty FrameLayout that never loads an ad.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

public final class BannerView extends FrameLayout {
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void load() {
    }
}
