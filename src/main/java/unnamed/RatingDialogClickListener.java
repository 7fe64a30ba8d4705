/*
 * The rating prompt's buttons: kind 0 (okay) records ratingGiven, opens the app's store page and
 * closes the prompt; kind 1 (cancel) closes the prompt and the home screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;
    public final int kind;

    public RatingDialogClickListener(HomeActivity homeActivity, Dialog dialog, int kind) {
        this.activity = homeActivity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        if (this.kind == 0) {
            activity.preferences.edit().putBoolean("ratingGiven", true).apply();
            HomeActivity.startActivitySafely(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            this.dialog.dismiss();
        } else {
            this.dialog.dismiss();
            activity.finish();
        }
    }
}
