/*
 * Counts about two seconds on the splash screen, then opens the home screen and closes the splash.
 */
package unnamed;

import android.content.Intent;
import android.os.CountDownTimer;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.SplashActivity;

public final class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashTimer(SplashActivity splashActivity, int kind) {
        super(2000L, 1000L);
        this.activity = splashActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        HomeActivity.startActivitySafely(this.activity, new Intent(this.activity, HomeActivity.class));
        this.activity.finish();
    }
}
