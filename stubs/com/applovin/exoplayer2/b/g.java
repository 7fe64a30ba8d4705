// Stand-in for the media player's audio/video event listener (shrunk name).
package com.applovin.exoplayer2.b;

public interface g {
}
