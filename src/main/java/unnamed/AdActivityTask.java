/*
 * Runnable that runs one of eight static methods of b.f on the stored activity object, chosen by
 * kind.
 */
package unnamed;

public final class AdActivityTask implements Runnable {
    public final int kind;
    public final com.applovin.impl.adview.activity.b.f adActivity;

    public AdActivityTask(com.applovin.impl.adview.activity.b.f adActivity, int kind) {
        this.kind = kind;
        this.adActivity = adActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 6 call t, q, p, s, n, r and u in that order; any other kind calls o.
        switch (this.kind) {
            case 0:
                com.applovin.impl.adview.activity.b.f.t(this.adActivity);
                return;
            case 1:
                com.applovin.impl.adview.activity.b.f.q(this.adActivity);
                return;
            case 2:
                com.applovin.impl.adview.activity.b.f.p(this.adActivity);
                return;
            case 3:
                com.applovin.impl.adview.activity.b.f.s(this.adActivity);
                return;
            case 4:
                com.applovin.impl.adview.activity.b.f.n(this.adActivity);
                return;
            case 5:
                com.applovin.impl.adview.activity.b.f.r(this.adActivity);
                return;
            case 6:
                com.applovin.impl.adview.activity.b.f.u(this.adActivity);
                return;
            default:
                com.applovin.impl.adview.activity.b.f.o(this.adActivity);
                return;
        }
    }
}
