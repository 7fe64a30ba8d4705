/*
 * The fallback for ads shown after the work is already done (filter and save ads): when the ad
 * fails to show, nothing is left to do.
 */
package unnamed;

public final class MultiCallback implements AdCallback {
    public MultiCallback(int kind) {
    }

    @Override
    public final void onAdFailedToShow() {
    }
}
