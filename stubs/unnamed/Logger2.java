// Stand-in for the ads SDK's trace logger: traces go to the log.
package unnamed;

import android.util.Log;

public final class Logger2 {
    public void startTrace(String name) {
        Log.d("Ads", "start " + name);
    }

    public void endTrace(String name, String value) {
        Log.d("Ads", "end " + name + " " + value);
    }
}
