/*
 * What BitmapTask mode 2 needs: the smoothing screen and the smoothing strength.
 */
package unnamed;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.SkinSmoothningActivity;

public final class SkinSmoothParams {
    public final SkinSmoothningActivity activity;
    public final float smoothness;

    public SkinSmoothParams(SkinSmoothningActivity activity, float smoothness) {
        this.activity = activity;
        this.smoothness = smoothness;
    }
}
