/*
 * Holds the context and the H5 ad event listener after null checks, and calls
 * SdkInitializer.initialize during construction. isAllowedUrl screens a URL in order: the feature
 * flag, then the maximum length, then the URI's scheme, host and path literals.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;
import com.google.android.gms.ads.internal.client.zzba;

public final class H5AdsBridge {
    public final Context context;
    public final OnH5AdsEventListener listener;
    public H5Session h5Session;

    public H5AdsBridge(final Context context, final OnH5AdsEventListener listener) {
        Checks.notNull(context);
        Checks.notNull(listener);
        this.context = context;
        this.listener = listener;
        SdkInitializer.initialize(context);
    }

    public static final boolean isAllowedUrl(String url) {
        if (!(Boolean) zzba.zzc().a(SdkInitializer.H5_ADS_ENABLED)) {
            return false;
        }
        // This runs only after the flag test, so while the feature is off a null url is never
        // checked and false is returned.
        Checks.notNull(url);
        if (url.length() > (Integer) zzba.zzc().a(SdkInitializer.H5_GMSG_MAX_LENGTH)) {
            AdsLogger.error("H5 GMSG exceeds max length");
            return false;
        }
        Uri uri = Uri.parse(url);
        return "".equals(uri.getScheme()) && "mobileads.google.com".equals(uri.getHost())
                && "".equals(uri.getPath());
    }
}
