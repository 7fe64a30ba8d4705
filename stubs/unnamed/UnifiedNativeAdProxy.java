// Stand-in for the ads SDK's proxy to a remote unified native ad: made from the binder and descriptor.
package unnamed;

import android.os.IBinder;

public final class UnifiedNativeAdProxy implements UnifiedNativeAdInterface {
    public UnifiedNativeAdProxy(IBinder binder, String descriptor) {
    }
}
