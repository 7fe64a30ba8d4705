/*
 * Smooth scroller for MainActivity's custom layout manager. The manager supplies the scroll
 * direction, and the speed is 350 / densityDpi ms per pixel.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenterSmoothScroller extends LinearSmoothScroller
{
    public final MainActivity.MyCustomLayoutManager layoutManager;

    public CenterSmoothScroller(MainActivity.MyCustomLayoutManager manager, Context context)
    {
        super(context);
        this.layoutManager = manager;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition)
    {
        return this.layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics)
    {
        // On a 420 dpi screen this is about 0.83 ms per pixel, so a 1000 px scroll takes about 830
        // ms. That is fourteen times slower than LinearSmoothScroller's default of 25 / dpi.
        return 350F/displayMetrics.densityDpi;
    }
}
