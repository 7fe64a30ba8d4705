// Stand-in for the SafeDK SDK's Logger: writes its messages to the Android log.
package com.safedk.android.utils;

import android.text.TextUtils;
import android.util.Log;

public final class Logger {
    public static void d(String... messages) {
        Log.d("SafeDK", TextUtils.join(" ", messages));
    }
}
