// Stand-in for the ironSource SDK's ISBannerSize: the banner size constant, only passed to banners that never load.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);

    private ISBannerSize(int width, int height) {
    }
}
