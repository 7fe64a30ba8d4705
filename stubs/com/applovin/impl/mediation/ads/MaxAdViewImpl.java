// Stand-in for the AppLovin mediation SDK's banner view implementation: no ad shows, so its steps do nothing.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.mediation.b.b;

public final class MaxAdViewImpl {
    public static void j(MaxAdViewImpl adView, b ad) {
    }

    public static void k(MaxAdViewImpl adView, b ad) {
    }
}
