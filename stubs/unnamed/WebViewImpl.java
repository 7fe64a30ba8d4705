// Stand-in for the ads SDK's ad web view. No ad web view is bundled, so creating its handle fails.
package unnamed;

import android.content.Context;
import com.google.android.gms.ads.internal.zza;

public final class WebViewImpl {
    public WebViewImpl(Context context, BitmapLoader bitmapLoader, String url, boolean primaryOption, boolean secondaryOption,
            WebViewClientConfig loggingConfig, TouchEvents touchEvents, JsBridgeConfig jsBridgeConfig,
            DownloadListener loggingListener, zza adsInternal, ViewHolderConfig sansUI, NetworkConfig networkConfig,
            CacheConfig cacheConfig, ThreadConfig threadConfig) {
    }

    public Object createHandle() {
        throw new UnsupportedOperationException("ad web views are not part of this stand-in");
    }
}
