// Stand-in for the Google Mobile Ads SDK's internal ads object.
package com.google.android.gms.ads.internal;

public final class zza {
    private static final zza INSTANCE = new zza();

    public static zza zza() {
        return INSTANCE;
    }
}
