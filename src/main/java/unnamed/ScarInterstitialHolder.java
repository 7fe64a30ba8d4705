/*
 * Keeps an interstitial's ScarInterstitialAdHandler and ScarAdBridge together with its load and
 * show callbacks. Each callback is built with this holder and 1, which links it back to the
 * holder.
 */
package unnamed;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialHolder extends ScarAdBase {
    public final ScarLoadCallback loadCallback;
    public final ScarAdBridge bridge;
    public final ScarInterstitialAdHandler handler;
    public final ScarShowCallback showCallback;

    public ScarInterstitialHolder(ScarInterstitialAdHandler handler, ScarAdBridge bridge) {
        loadCallback = new ScarLoadCallback(this, 1);
        showCallback = new ScarShowCallback(this, 1);
        this.handler = handler;
        this.bridge = bridge;
    }
}
