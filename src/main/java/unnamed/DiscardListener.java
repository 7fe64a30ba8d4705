/*
 * Positive button of the discard dialogs (MainActivity, StickerOperationActivity): closes the
 * screen with the slide_out animation.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

public final class DiscardListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public DiscardListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
        activity.overridePendingTransition(0, R.anim.slide_out);
    }
}
