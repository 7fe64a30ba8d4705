// Stand-in for the media player's analytics collector (shrunk names): forwards nothing here.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.v;

public final class a {
    public static void B(b.a eventTime, v format, h reuseEvaluation, b listener) {
    }

    public static void v(b.a eventTime, v format, h reuseEvaluation, b listener) {
    }
}
