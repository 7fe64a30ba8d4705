/*
 * The fallback called when a loaded interstitial fails to show.
 */
package unnamed;

public interface AdCallback {
    void onAdFailedToShow();
}
