/*
 * Called when an interstitial closes, or at once when none can be shown, so the caller carries its
 * flow on.
 */
package unnamed;

public interface AdClosedListener {
    void onAdClosed();
}
