// Stand-in for the AppLovin SDK's full-screen ad presenter (shrunk names): no ad shows, so its steps do nothing.
package com.applovin.impl.adview.activity.b;

public final class f {
    public static void n(f presenter) {
    }

    public static void o(f presenter) {
    }

    public static void p(f presenter) {
    }

    public static void q(f presenter) {
    }

    public static void r(f presenter) {
    }

    public static void s(f presenter) {
    }

    public static void t(f presenter) {
    }

    public static void u(f presenter) {
    }
}
