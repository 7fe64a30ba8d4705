/*
 * Smooth scroller for StickerOperationActivity's layout manager. It takes its direction from the
 * manager and moves at 10 / densityDpi ms per pixel, far faster than CenterSmoothScroller.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class StickerSmoothScroller extends LinearSmoothScroller {

    public final StickerOperationActivity.MyCustomLayoutManager layoutManager;

    public StickerSmoothScroller(StickerOperationActivity.MyCustomLayoutManager manager,
                                         Context context) {
        super(context);
        this.layoutManager = manager;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 420 dpi this is about 0.024 ms per pixel, so a 1000 px scroll takes about 24 ms. That
        // is 2.5 times faster than the 25 / dpi default.
        return 10F / displayMetrics.densityDpi;
    }
}
