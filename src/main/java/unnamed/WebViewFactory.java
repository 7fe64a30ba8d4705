/*
 * Builds a web view handle in three steps: flags are initialized from the context, a WebViewImpl
 * is constructed from every caller setting, and its handle is created under a relaxed StrictMode
 * thread policy. Any throwable from construction or handle creation is rethrown as
 * WebViewInitException.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import com.google.android.gms.ads.internal.zza;

public final class WebViewFactory {
    public final static WebViewHandle createWebView(
            final Context context,
            final BitmapLoader bitmapLoader,
            final String url,
            final boolean primaryOption,
            final boolean secondaryOption,
            final WebViewClientConfig loggingConfig,
            final TouchEvents touchEvents,
            final JsBridgeConfig jsBridgeConfig,
            final DownloadListener loggingListener,
            final zza adsInternal,
            final ViewHolderConfig sansUI,
            final NetworkConfig networkConfig,
            final CacheConfig cacheConfig,
            final ThreadConfig threadConfig) throws WebViewInitException {
        // This runs outside the try, so its failures reach the caller unwrapped.
        AdFlags.initialize(context);
        try {
            final WebViewImpl webViewImpl = new WebViewImpl(
                    context,
                    bitmapLoader,
                    url,
                    primaryOption,
                    secondaryOption,
                    loggingConfig,
                    touchEvents,
                    jsBridgeConfig,
                    loggingListener,
                    adsInternal,
                    sansUI,
                    networkConfig,
                    cacheConfig,
                    threadConfig);
            // The current policy is captured first so the finally block can restore exactly what
            // the caller had.
            final StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                // Disk access is allowed temporarily while the handle is created.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
            // A returned object that is not a WebViewHandle fails this cast, and the
            // ClassCastException is wrapped below.
            return (WebViewHandle) webViewImpl.createHandle();
            } finally {
                // This restores the policy on success and on failure, so the relaxed policy never
                // outlives this call on this thread.
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (final Throwable t) {
            throw new WebViewInitException("Webview initialization failed.", t);
        }
    }


}
