// Stand-in for the ads SDK's "unified native ad loaded" binder listener.
package unnamed;

public interface UnifiedNativeAdLoadedListener {
    void onUnifiedNativeAdLoaded(UnifiedNativeAdInterface ad);
}
