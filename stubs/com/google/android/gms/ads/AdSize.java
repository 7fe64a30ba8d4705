// Stand-in for the Google Mobile Ads SDK's AdSize: a banner size, only passed to banners that never load.
package com.google.android.gms.ads;

public final class AdSize {
    public AdSize(int width, int height) {
    }
}
