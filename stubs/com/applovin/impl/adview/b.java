// Stand-in for an AppLovin SDK ad view helper (shrunk name): no ad shows, so its step does nothing.
package com.applovin.impl.adview;

public final class b {
    public static void s(b target, int value) {
    }
}
