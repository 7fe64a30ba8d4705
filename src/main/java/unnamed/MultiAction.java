/*
 * A close listener for ads shown after the work is already done (filter and save ads): when the ad
 * closes, or none could be shown, nothing is left to do. DEFAULT is the do-nothing instance the
 * player event reporter hands to its listener registry.
 */
package unnamed;

public final class MultiAction implements AdClosedListener {
    public static final MultiAction DEFAULT = new MultiAction(0);

    public MultiAction(int kind) {
    }

    @Override
    public final void onAdClosed() {
    }
}
