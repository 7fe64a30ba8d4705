/*
 * Interstitial close listener of HomeActivity.openMyPhotos: opens My Photos as the offline branch
 * does, asking for the permissions first (request 103) when they are missing.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.Activity_MyPhotosactivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;

public final class ShowAdRunnable implements AdClosedListener {
    public final HomeActivity activity;

    public ShowAdRunnable(HomeActivity homeActivity, int kind) {
        this.activity = homeActivity;
    }

    @Override
    public final void onAdClosed() {
        HomeActivity activity = this.activity;
        if (Build.VERSION.SDK_INT >= 23
                && PermissionRequester.checkCameraPermission(activity) + PermissionRequester.checkStoragePermission(activity) != 0) {
            activity.requestCameraAndStoragePermission(103);
        } else {
            HomeActivity.startActivitySafely(activity, new Intent(activity, Activity_MyPhotosactivity.class));
        }
    }
}
