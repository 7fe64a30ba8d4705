// Stand-in for the media player's codec adapter factory helpers (shrunk names): no codec threads here.
package com.applovin.exoplayer2.f.a;

public final class a_2 {
    public static Object a(int trackType) {
        return null;
    }

    public static Object b(int trackType) {
        return null;
    }
}
