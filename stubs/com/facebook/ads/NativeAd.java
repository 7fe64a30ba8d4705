// Stand-in for the Facebook Audience Network SDK's NativeAd: every load reports no fill to its listener.
package com.facebook.ads;

import android.content.Context;

public final class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    /**
     * Fails at once with no fill and never loads, unlike the real SDK, which fetches the ad and
     * calls back later.
     */
    public void loadAd(NativeLoadAdConfig config) {
        if (config.listener != null) {
            config.listener.onError(this, new AdError(1001, "No fill"));
        }
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
