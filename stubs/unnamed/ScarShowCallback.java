// Stand-in for a Unity Ads SCAR interstitial callback: linked back to its holder.
package unnamed;

public final class ScarShowCallback {
    public final ScarAdBase holder;
    public final int kind;

    public ScarShowCallback(ScarAdBase holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
