// Stand-in for the network library's debug log: writes to android.util.Log under one tag.
package unnamed;

import android.util.Log;

public final class DebugLog {
    public static final String TAG = "Volley";
    public static final boolean ENABLED = Log.isLoggable(TAG, Log.VERBOSE);

    // Logs the prefix followed by the values, separated by spaces.
    public static void debug(String prefix, Object... values) {
        StringBuilder message = new StringBuilder(prefix);
        for (Object value : values) {
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(value);
        }
        Log.d(TAG, message.toString());
    }

    public static void severe(String message) {
        Log.e(TAG, message);
    }
}
