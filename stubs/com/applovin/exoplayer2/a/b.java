// Stand-in for the media player's analytics listener (shrunk names) and its event time, b.a.
package com.applovin.exoplayer2.a;

public interface b {
    final class a {
    }
}
