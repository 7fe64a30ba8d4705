// Stand-in for the ads SDK's proxy to a remote unified native ad: keeps the binder and descriptor.
package unnamed;

import android.os.IBinder;

public final class UnifiedNativeAdProxy implements UnifiedNativeAdInterface {
    public final IBinder binder;
    public final String descriptor;

    public UnifiedNativeAdProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }
}
