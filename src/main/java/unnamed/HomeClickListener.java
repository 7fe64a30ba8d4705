/*
 * The home screen's buttons, told apart by kind: 0 opens ShareActivity, 1 the camera, 2 a gallery
 * pick for the editor (request 1), 3 a gallery pick for a frame (request 11). The last three act at
 * once when camera and storage are granted (or below API 23), else they ask for both first.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.ShareActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public HomeClickListener(HomeActivity homeActivity, int kind) {
        this.activity = homeActivity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        if (this.kind == 0) {
            HomeActivity.startActivitySafely(activity, new Intent(activity, ShareActivity.class));
            return;
        }
        boolean granted = Build.VERSION.SDK_INT < 23
                || PermissionRequester.checkCameraPermission(activity) + PermissionRequester.checkStoragePermission(activity) == 0;
        switch (this.kind) {
            case 1:
                if (granted) {
                    activity.openCamera();
                } else {
                    activity.requestCameraAndStoragePermission(102);
                }
                return;
            case 2:
                if (granted) {
                    pickImage(1);
                } else {
                    activity.requestCameraAndStoragePermission(101);
                }
                return;
            default:
                if (granted) {
                    pickImage(11);
                } else {
                    activity.requestCameraAndStoragePermission(104);
                }
        }
    }

    // The same pick intent as HomeActivity.onRequestPermissionsResult.
    public final void pickImage(int requestCode) {
        Intent pickIntent = new Intent("android.intent.action.PICK");
        pickIntent.setType("image/*");
        HomeActivity.startActivityForResultSafely(this.activity, pickIntent, requestCode);
    }
}
