// Stand-in for the Google Mobile Ads SDK's H5 ads event listener.
package com.google.android.gms.ads.h5;

public interface OnH5AdsEventListener {
}
