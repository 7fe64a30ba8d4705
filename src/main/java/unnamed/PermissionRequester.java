/*
 * Checks and asks for the camera and storage permissions.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionRequester {
    // 0 (PERMISSION_GRANTED) when granted, -1 otherwise.
    public static int checkCameraPermission(Context context) {
        // Callers compare the result with 0 rather than a boolean; ShowAdRunnable adds this check
        // and the storage check and treats any non-zero sum as a missing permission.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
    }

    public static int checkStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        // The request code is fixed at 1, so the result reaches the activity's
        // onRequestPermissionsResult with code 1, whatever permissions were asked for.
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }
}
