// Stand-in for the ironSource SDK's ISBannerSize: a banner size in dp.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);

    public final int width;
    public final int height;

    private ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
