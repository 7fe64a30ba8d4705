// Stand-in for the media player's decoder reuse evaluation (shrunk name).
package com.applovin.exoplayer2.c;

public final class h {
}
