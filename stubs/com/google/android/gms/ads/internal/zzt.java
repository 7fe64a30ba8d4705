// Stand-in for the Google Mobile Ads SDK's service registry: the looper is the main one; the other
// services do not exist here.
package com.google.android.gms.ads.internal;

import android.os.Looper;

public final class zzt {
    private static final zzt INSTANCE = new zzt();

    public static zzt zzt() {
        return INSTANCE;
    }

    public Looper zzb() {
        return Looper.getMainLooper();
    }

    public static Object zzn() {
        return null;
    }

    public static Object zzo() {
        return null;
    }
}
