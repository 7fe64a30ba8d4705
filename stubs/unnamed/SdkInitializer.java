// Stand-in for the ads SDK's flag initializer: the flags it declares, each with its default; there is
// nothing to initialize here.
package unnamed;

import android.content.Context;

public final class SdkInitializer {
    public static final ConfigFlag H5_ADS_ENABLED = ConfigFlag.booleanFlag("gads:h5ads:enabled", false);
    public static final ConfigFlag H5_GMSG_MAX_LENGTH = ConfigFlag.intFlag("gads:h5ads:max_gmsg_length", 0);
    public static final ConfigFlag TOUCH_EVENT_TRACKING_ENABLED = ConfigFlag.booleanFlag("gads:touch_event_tracking:enabled", false);

    public static void initialize(Context context) {
    }
}
