/*
 * A Supplier2 whose type, fixed at construction, picks one of 29 fixed products in create. Some
 * cases build a new object on every call: holders, pools, trackers and state machines. Others
 * return shared constants: AdFormat values, ad-type names, or the immutable empty set. Several
 * cases pass a value through Preconditions.checkNotNull before returning it, and case 17 fills
 * SizeConfig.size from a config lookup keyed by AdFlags.poolSizeKey.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzt;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Set;

public final class ObjectFactory implements Supplier2 {
    /**
     * Chooses the branch of create. The same instance always yields the same kind of product.
     */
    public final int type;

    @Override
    public final Object create() {
        // Each call repeats its branch, so the constructor cases give a fresh instance every time,
        // while the constant cases give the same object back.
        switch (type) {
            case 0:
                return new ConfigHolder();
            case 1:
                return new ImageLoader();
            case 2:
                return zzt.zzo();
            case 3:
                // The value is checked for null before it is handed out.
                String value = zzay.zzd();
                Preconditions.checkNotNull(value);
                return value;
            case 4:
                return new ArrayDeque();
            case 5:
                return zza.zza();
            case 6:
                return new SizedPool(19);
            case 7:
                return new CountedPool(23);
            case 8:
                return new SizedPool(24);
            case 9:
                return zzt.zzn();
            case 10:
                return new ImpressionTracker();
            case 11:
                return AdFormat.APP_OPEN;
            case 12:
                return "app_open_ad";
            case 13:
                return AdFormat.BANNER;
            case 14:
                return "banner";
            case 15:
                return new RequestCache();
            case 16:
                return new StateMachine();
            case 17:
                SizeConfig sizeConfig = new SizeConfig();
                // The lookup result is cast to Integer and then unboxed into size.
                sizeConfig.size = (Integer) zzba.zzc().a(AdFlags.poolSizeKey);
                return sizeConfig;
            case 18:
                // Cases 18 through 23 all return Collections.emptySet(), the same immutable empty
                // set.
                Set emptySet = Collections.emptySet();
                Preconditions.checkNotNull(emptySet);
                return emptySet;
            case 19:
                Set emptySet2 = Collections.emptySet();
                Preconditions.checkNotNull(emptySet2);
                return emptySet2;
            case 20:
                Set emptySet3 = Collections.emptySet();
                Preconditions.checkNotNull(emptySet3);
                return emptySet3;
            case 21:
                Set emptySet4 = Collections.emptySet();
                Preconditions.checkNotNull(emptySet4);
                return emptySet4;
            case 22:
                Set emptySet5 = Collections.emptySet();
                Preconditions.checkNotNull(emptySet5);
                return emptySet5;
            case 23:
                Set emptySet6 = Collections.emptySet();
                Preconditions.checkNotNull(emptySet6);
                return emptySet6;
            case 24:
                return new TimeoutTracker();
            case 25:
                return AdFormat.INTERSTITIAL;
            case 26:
                return "interstitial";
            case 27:
                return AdFormat.AD_LOADER;
            case 28:
                return "native";
            // Any type outside 0–28 makes create return null.
            default:
                return null;
        }
    }

    public ObjectFactory(int type) {
        this.type = type;
    }
}
