// Stand-in for an AppLovin SDK helper (shrunk names) and its callback, i.a: nothing runs here.
package com.applovin.impl.sdk;

public final class i {
    public static void b(a target, int value) {
    }

    public interface a {
    }
}
