// Stand-in for the Facebook Audience Network SDK's AudienceNetworkAds: starting the SDK does nothing.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
