/*
 * When the interstitial after a camera shot fails to show, carries the picture on as closing it does.
 */
package unnamed;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;

public final class ReviewCallback implements AdCallback {
    public final HomeActivity activity;

    public ReviewCallback(HomeActivity homeActivity, int kind) {
        this.activity = homeActivity;
    }

    @Override
    public final void onAdFailedToShow() {
        new AdFailureHandler(this.activity).onAdClosed();
    }
}
