/*
 * Starts the AdMob SDK for a screen.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

public final class AdInitializer {
    private AdInitializer() {
    }

    public static void initialize(Activity activity) {
        MobileAds.initialize(activity, new SdkInitCallback());
    }
}
