// Stand-in for the ads SDK's flags: the pool size key with its default; there is nothing to initialize here.
package unnamed;

import android.content.Context;

public final class AdFlags {
    public static final ConfigFlag poolSizeKey = ConfigFlag.intFlag("gads:pool:size", 0);

    public static void initialize(Context context) {
    }
}
