// Stand-in for the media player's util: the SDK level and microseconds to milliseconds.
package unnamed;

import android.os.Build;

public final class PlatformUtil {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;

    public static long convertTime(long timeUs) {
        return timeUs / 1000;
    }
}
