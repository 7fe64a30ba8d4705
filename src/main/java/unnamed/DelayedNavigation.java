/*
 * After the interstitial of a gallery pick closes or fails to show, carries the picked path on to
 * StartCropActivity (kind 1) or FrameActivity (kind 0).
 */
package unnamed;

import android.content.Intent;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.FrameActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StartCropActivity;

public final class DelayedNavigation implements AdClosedListener, AdCallback {
    public final HomeActivity activity;
    public final String path;
    public final int kind;

    public DelayedNavigation(HomeActivity homeActivity, String path, int kind) {
        this.activity = homeActivity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final void onAdClosed() {
        HomeActivity activity = this.activity;
        Class<?> target = this.kind == 1 ? StartCropActivity.class : FrameActivity.class;
        activity.launchWithPicture(new Intent(activity.getApplicationContext(), target), this.path, new Intent(activity.getApplicationContext(), target));
    }

    @Override
    public final void onAdFailedToShow() {
        onAdClosed();
    }
}
