// Stand-in for a Play services service client, made from its context, looper and callbacks; it never connects here.
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceClient {
    public ServiceClient(Context context, Looper looper, ClientCallbacks connectionCallbacks, ClientCallbacks failedListener) {
    }
}
