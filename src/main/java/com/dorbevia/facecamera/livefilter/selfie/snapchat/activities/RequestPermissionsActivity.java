/*
 * Asks for the storage read and write permissions, asks again until every one is granted, then
 * starts the intent it was given and closes itself with no animation. A permission denied for
 * good closes it without starting the intent. The caller must put the
 * intent to resume under the "previous_intent" extra, because onCreate reads it without checking
 * and onRequestPermissionsResult starts it once everything is granted.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Trace;

import androidx.core.app.ActivityCompat;

import com.safedk.android.utils.Logger;

import unnamed.PermissionRequester;

public class RequestPermissionsActivity extends Activity {
    public Intent previousIntent;
    public static final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Throws if the activity is started with no extras at all. The stored intent is only used
        // after all permissions come back granted.
        this.previousIntent = (Intent) getIntent().getExtras().get("previous_intent");
        Trace.beginSection("requestPermissions");
        PermissionRequester.requestPermissions(this, permissions);
        Trace.endSection();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        // A single denial sets the flag to false and stops the loop. An empty grantResults array
        // is a cancelled request, so it does not count as granted.
        boolean allPermissionsGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = true;
            } else {
                allPermissionsGranted = false;
                break;
            }
        }
        // A denial re-issues the same request, so this screen keeps asking until the user grants
        // both permissions. A permission denied for good comes back at once, so the screen closes.
        if (!allPermissionsGranted) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, requestedPermissions[i])) {
                    finish();
                    return;
                }
            }
            Trace.beginSection("requestPermissions");
            PermissionRequester.requestPermissions(this, permissions);
            Trace.endSection();
            return;
        }
        // setFlags replaces any flags the caller had set on the stored intent; it does not add to
        // them.
        this.previousIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        safeStartActivity(this, this.previousIntent);
        finish();
        overridePendingTransition(0, 0);
    }

    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped without error, so finish still runs afterwards.
        if (intent == null) return;
        context.startActivity(intent);
    }
}
