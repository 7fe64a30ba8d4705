// Stand-in for the SDK's main thread handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
