/*
 * Each call creates a new ModeClientCallbacks and attaches a ServiceClient built from the holder's
 * Context and the looper from zzt, with the same callbacks object passed as both callback
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.internal.zzt;

public final class AdServiceSupplier implements Supplier2 {
    public final ValueProvider provider;

    public AdServiceSupplier(ContextHolder contextHolder) {
        this.provider = contextHolder;
    }

    @Override
    public final Object create() {
        // The cast holds because the constructor accepts only a ContextHolder.
        Context context = ((ContextHolder) this.provider).getContext();
        ClientCallbacks callbacks = new ModeClientCallbacks(1);
        Looper looper = zzt.zzt().zzb();
        callbacks.client = new ServiceClient(context, looper, callbacks, callbacks);
        return callbacks;
    }
}
