// Stand-in for the Facebook Audience Network SDK's AdSize: the banner size constant, only passed to banners that never load.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_320_50 = new AdSize(320, 50);

    private AdSize(int width, int height) {
    }
}
