// Stand-in for the Google Mobile Ads SDK's internal ad size parcel.
package com.google.android.gms.ads.internal.client;

public final class zzq {
}
