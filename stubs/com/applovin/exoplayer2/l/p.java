// Stand-in for the media player's listener set (shrunk name) and its event callback, p.a.
package com.applovin.exoplayer2.l;

public final class p {
    public interface a {
        void invoke(Object listener);
    }
}
