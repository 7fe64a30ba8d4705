// Stand-in for the Facebook Audience Network SDK's banner AdView: an empty FrameLayout that never loads an ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    // Nothing loads, so the banner stays empty.
    public void loadAd() {
    }
}
