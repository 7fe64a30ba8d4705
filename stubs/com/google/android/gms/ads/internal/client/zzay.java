// Stand-in for the Google Mobile Ads SDK's client helper: no client string is known here.
package com.google.android.gms.ads.internal.client;

public final class zzay {
    public static String zzd() {
        return "";
    }
}
