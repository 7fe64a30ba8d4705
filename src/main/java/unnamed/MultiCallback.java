/*
 * The fallback for ads shown after the work is already done (filter and save ads): when the ad
 * fails to show, nothing is left to do. `kind` tells the callers apart.
 */
package unnamed;

public final class MultiCallback implements AdCallback {
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdFailedToShow() {
    }
}
