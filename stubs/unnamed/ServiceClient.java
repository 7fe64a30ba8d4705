// Stand-in for a Play services service client: its context, looper and callbacks; it never connects here.
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceClient {
    public final Context context;
    public final Looper looper;
    public final ClientCallbacks connectionCallbacks;
    public final ClientCallbacks failedListener;

    public ServiceClient(Context context, Looper looper, ClientCallbacks connectionCallbacks, ClientCallbacks failedListener) {
        this.context = context;
        this.looper = looper;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }
}
