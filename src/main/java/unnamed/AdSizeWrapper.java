/*
 * Payload subclass carrying one zzq value fixed at construction.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzq;

public final class AdSizeWrapper extends Payload {
    public final zzq adSize;
    public AdSizeWrapper(zzq adSize) {
        this.adSize = adSize;
    }

}
