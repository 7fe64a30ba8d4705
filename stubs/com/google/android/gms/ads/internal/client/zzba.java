// Stand-in for the Google Mobile Ads SDK's flag store: nothing overrides a flag, so each reads its default.
package com.google.android.gms.ads.internal.client;

import unnamed.AdConfigKey;

public final class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object a(AdConfigKey key) {
        return key.defaultValue;
    }
}
