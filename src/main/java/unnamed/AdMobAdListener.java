/*
 * Load events of the AdMob native loader: a failed load leaves the native frame empty.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdMobAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("AdManager", "AdMob native ad failed to load: " + error.getMessage());
    }
}
