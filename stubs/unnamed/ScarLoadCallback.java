// Stand-in for a Unity Ads SCAR interstitial callback, made for its holder.
package unnamed;

public final class ScarLoadCallback {
    public ScarLoadCallback(ScarAdBase holder, int kind) {
    }
}
