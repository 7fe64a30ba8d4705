// Stand-in for a media player class (shrunk name) that the bundled SDK code passes around.
package com.applovin.exoplayer2;

public class v {
}
