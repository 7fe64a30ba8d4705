// Stand-in for the Google Mobile Ads SDK's banner AdView: an empty FrameLayout that never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    // Nothing loads, so the banner stays empty.
    public void loadAd(AdRequest request) {
    }
}
