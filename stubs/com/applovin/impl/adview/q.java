// Stand-in for an AppLovin SDK ad view helper (shrunk name): no ad shows, so its step does nothing.
package com.applovin.impl.adview;

public final class q {
    public static void b(q target, int value) {
    }
}
