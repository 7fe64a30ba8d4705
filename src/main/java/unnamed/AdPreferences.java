/*
 * Two roles. AdPreferences(Context, kind) wraps the app's default shared preferences, where the
 * screens keep their ad counters and flags: `preferences` to read, `editor` to write, getInt reads
 * an int (0 when absent). AdPreferences(AdClosedListener, kind, AdCallback) is the ironSource
 * interstitial listener: closing the ad calls the close listener, a failed show calls the fallback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class AdPreferences implements InterstitialListener {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public AdClosedListener adClosedListener;
    public AdCallback adCallback;

    public AdPreferences(Context context, int kind) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = this.preferences.edit();
    }

    public AdPreferences(AdClosedListener adClosedListener, int kind, AdCallback adCallback) {
        this.adClosedListener = adClosedListener;
        this.adCallback = adCallback;
    }

    public final Integer getInt(String key) {
        return Integer.valueOf(preferences.getInt(key, 0));
    }

    @Override
    public final void onInterstitialAdClosed() {
        adClosedListener.onAdClosed();
    }

    @Override
    public final void onInterstitialAdShowFailed(IronSourceError error) {
        adCallback.onAdFailedToShow();
    }
}
