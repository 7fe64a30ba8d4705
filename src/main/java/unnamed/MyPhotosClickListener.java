/*
 * Activity_MyPhotosactivity's buttons by kind: 0 back, 1 opens the privacy page.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.Activity_MyPhotosactivity;

/**
 * Each listener acts on the activity it was built with, and any kind other than 0 opens the
 * privacy page.
 */
public final class MyPhotosClickListener implements View.OnClickListener {
    public final Activity_MyPhotosactivity activity;
    public final int kind;

    public MyPhotosClickListener(Activity_MyPhotosactivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            activity.finish();
        } else {
            // The address is read from ShareClickListener.privacyPage on each click, so a change
            // to that static field reaches this button too.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ShareClickListener.privacyPage)));
        }
    }
}
