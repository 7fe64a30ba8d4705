// Stand-in for a Unity Ads SCAR interstitial callback, made for its holder.
package unnamed;

public final class ScarShowCallback {
    public ScarShowCallback(ScarAdBase holder, int kind) {
    }
}
