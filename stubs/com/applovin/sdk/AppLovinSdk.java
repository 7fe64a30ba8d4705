// Stand-in for the AppLovin SDK's AppLovinSdk: starting the SDK does nothing.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    public static void initializeSdk(Context context) {
    }
}
