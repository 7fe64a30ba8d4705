/*
 * The rate button of the saved-picture screens' dialog: opens the app's store page and closes the
 * dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RateClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public RateClickListener(Activity activity, int kind, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        dialog.dismiss();
    }
}
