/*
 * ShareActivity's buttons by kind: 0 back, 1 the app's Instagram page, 2 shares the store link as
 * text, 3 the store page, 4 the privacy page.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.ShareActivity;

public final class ShareClickListener implements View.OnClickListener {
    // Page addresses are settings; these are placeholders.
    public static String instagramPage = "https://www.instagram.com/";
    /**
     * Static and mutable, and MyPhotosClickListener reads this same field, so a change made at run
     * time reaches both screens.
     */
    public static String privacyPage = "https://www.example.com/privacy";

    public final ShareActivity activity;
    public final int kind;

    public ShareClickListener(ShareActivity shareActivity, int kind) {
        this.activity = shareActivity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ShareActivity activity = this.activity;
        // Any kind above 3 falls to the default branch and opens the privacy page.
        switch (this.kind) {
            case 0:
                // Back only closes ShareActivity; nothing is passed back to the screen below.
                activity.finish();
                return;
            case 1:
                openPage(instagramPage);
                return;
            case 2:
                // An https store address is shared rather than the market: one used by kind 3, so
                // the shared text still opens on a device without a store app.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // The chooser lets the user pick the sharing app each time, and its title is fixed
                // English text.
                HomeActivity.startActivitySafely(activity, Intent.createChooser(sendIntent, "Share via"));
                return;
            case 3:
                // A market: address opens only where an app handles that scheme; it starts through
                // startActivitySafely like the other pages.
                openPage("market://details?id=" + activity.getPackageName());
                return;
            default:
                openPage(privacyPage);
        }
    }

    /**
     * Every page button goes through here, so each one starts a plain ACTION_VIEW intent through
     * HomeActivity.startActivitySafely.
     */
    public final void openPage(String address) {
        HomeActivity.startActivitySafely(this.activity, new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }
}
