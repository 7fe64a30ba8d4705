// Stand-in for the AppLovin MAX SDK's banner MaxAdView: an empty FrameLayout that never loads an ad.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;

public final class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void loadAd() {
    }

    public void setListener(MaxAdViewAdListener listener) {
    }
}
