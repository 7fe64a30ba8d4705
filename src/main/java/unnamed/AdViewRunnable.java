/*
 * Defers one of two static MaxAdViewImpl calls on a stored ad view and ad so that the call can be
 * posted as a Runnable: kind 0 calls j, and any other kind calls k.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class AdViewRunnable implements Runnable {
    public final int kind;
    public final MaxAdViewImpl adView;
    public final com.applovin.impl.mediation.b.b ad;

    public AdViewRunnable(MaxAdViewImpl maxAdViewImpl, com.applovin.impl.mediation.b.b ad, int kind) {
        this.kind = kind;
        this.adView = maxAdViewImpl;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Only 0 is matched; every other kind value falls through to k.
        switch (kind) {
            case 0:
                MaxAdViewImpl.j(adView, ad);
                break;
            default:
                MaxAdViewImpl.k(adView, ad);
                break;
        }
    }
}
