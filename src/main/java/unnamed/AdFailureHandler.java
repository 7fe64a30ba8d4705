/*
 * HomeActivity's interstitial listener in two places: closing the ad after a camera shot carries the
 * picture at photoPath on to StartCropActivity; failing to show it from openMyPhotos opens My Photos.
 */
package unnamed;

import android.content.Intent;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StartCropActivity;

public final class AdFailureHandler implements AdClosedListener, AdCallback {
    public final HomeActivity activity;

    public AdFailureHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onAdClosed() {
        HomeActivity activity = this.activity;
        activity.launchWithPicture(new Intent(activity.getApplicationContext(), StartCropActivity.class), activity.photoPath, new Intent(activity.getApplicationContext(), StartCropActivity.class));
    }

    @Override
    public final void onAdFailedToShow() {
        new ShowAdRunnable(this.activity, 5).onAdClosed();
    }
}
