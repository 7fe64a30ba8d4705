/*
 * Binder stub that receives native-ad-loaded calls under its interface descriptor and forwards the
 * ad to onUnifiedNativeAdLoaded. Only transaction code 1 is handled; other codes return false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UnifiedNativeAdListenerStub extends BaseBinder implements UnifiedNativeAdLoadedListener {
    public UnifiedNativeAdListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code != 1) {
            return false;
        }
        final IBinder binder = data.readStrongBinder();
        final UnifiedNativeAdInterface ad;
        if (binder == null) {
            ad = null;
        } else {
            // A same-process binder yields its local object directly, while a remote binder, or
            // one not implementing UnifiedNativeAdInterface, is wrapped in a proxy. A null binder
            // delivers null.
            final IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            if (local instanceof UnifiedNativeAdInterface) {
                ad = (UnifiedNativeAdInterface)local;
            } else {
                ad = new UnifiedNativeAdProxy(binder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            }
        }
        // The parcel check runs before the callback, and the no-exception reply is written only
        // after the callback returns.
        ParcelChecks.ensureFullyRead(data);
        this.onUnifiedNativeAdLoaded(ad);
        reply.writeNoException();
        return true;
    }
}
