/*
 * Static entry points that load and show ads through one of several SDKs: IronSource, Facebook
 * Audience Network, AppLovin MAX, AdMob and Unity Ads. The SDK for each format is chosen by a
 * string in AdSettings. loadAds starts the SDK and begins loading interstitial, banner and native
 * ads as its flags ask, placing the banner and native views into fixed layout containers of the
 * given Activity. showInterstitial later shows the interstitial only when loadState matches
 * AdSettings.loadedState. It then resets loadState to 1, or calls the close listener at once if it
 * cannot show. With no connection, loadAds does nothing and showInterstitial only calls the close
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public abstract class AdManager {
    /**
     * Shared readiness marker. showInterstitial compares it to AdSettings.loadedState and sets it
     * back to 1 after each show.
     */
    public static int loadState = 1;

    public static void loadAds(Activity activity, boolean loadInterstitial, boolean loadBanner, boolean loadNative) {
        // With no connection, none of the three formats is loaded.
        if (isNetworkAvailable(activity)) {
            char nativeType = 0;
            if (loadInterstitial) {
                String network = AdSettings.interstitialNetwork;
                // Throws NullPointerException when the setting is null, before the switch runs. An
                // unknown name matches no case, so no interstitial is loaded.
                network.getClass();
                switch (network) {
                    case "iron":
                        IronSource.init(activity, AdSettings.ironSourceAppKey);
                        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
                        IronSource.loadInterstitial();
                        break;
                    case "fan":
                        AudienceNetworkAds.initialize(activity);
                        // The loaded ad is kept in a static holder, so showInterstitial can reach
                        // it later from any Activity.
                        FanInterstitialHolder.interstitial = new InterstitialAd(activity, AdSettings.fanInterstitialId);
                        FanInterstitialHolder.interstitial.loadAd();
                        break;
                    case "max":
                        MaxInterstitialHolder.initialize(activity);
                        MaxInterstitialHolder.interstitial = new MaxInterstitialAd(AdSettings.maxInterstitialId, activity);
                        MaxInterstitialHolder.interstitial.loadAd();
                        break;
                    case "admob":
                        MobileAds.initialize(activity, new SdkInitCallback());
                        AdMobLoadCallback adMobLoadCallback = new AdMobLoadCallback();
                        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AdSettings.admobInterstitialId, request, adMobLoadCallback);
                        break;
                    case "unity":
                        UnityAds.initialize(activity, AdSettings.unityAppId);
                        UnityAds.load(AdSettings.unityInterstitialId, new UnityLoadListener());
                        break;
                }
            }

            if (loadBanner) {
                String network = AdSettings.bannerNetwork;
                network.getClass();
                switch (network) {
                    case "fan":
                        AudienceNetworkAds.initialize(activity);
                        // The banner goes into the layoutBanner FrameLayout. The Activity's layout
                        // must contain that id, or the cast view is null.
                        ViewGroup viewGroup = (FrameLayout) activity.findViewById(R.id.layoutBanner);
                        AdView adView = new AdView(activity, AdSettings.fanBannerId, AdSize.BANNER_320_50);
                        viewGroup.addView(adView);
                        adView.loadAd();
                        break;
                    case "iron":
                        IronSource.init(activity, AdSettings.ironSourceAppKey);
                        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
                        FrameLayout container = (FrameLayout) activity.findViewById(R.id.layoutBanner);
                        IronSourceBannerLayout bannerLayout = IronSource.createBanner(activity, com.ironsource.mediationsdk.ISBannerSize.BANNER);
                        // The banner is inserted at index 0 with width MATCH_PARENT (−1) and
                        // height WRAP_CONTENT (−2).
                        container.addView(bannerLayout, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                        IronSource.loadBanner(bannerLayout);
                        break;
                    case "max":
                        MaxInterstitialHolder.initialize(activity);
                        ViewGroup viewGroup2 = (FrameLayout) activity.findViewById(R.id.layoutBanner);
                        MaxAdView maxAdView = new MaxAdView(AdSettings.maxBannerId, activity);
                        maxAdView.setId(View.generateViewId());
                        // A fresh view id is given first, and the height is 50 dp converted to
                        // pixels for this device.
                        viewGroup2.addView(maxAdView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(activity, 50)));
                        maxAdView.loadAd();
                        maxAdView.setListener(new MaxBannerListener());
                        break;
                    case "admob":
                        MobileAds.initialize(activity, new SdkInitCallback());
                        ViewGroup viewGroup3 = (FrameLayout) activity.findViewById(R.id.layoutBanner);
                        com.google.android.gms.ads.AdRequest bannerRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                        com.google.android.gms.ads.AdView adView2 = new com.google.android.gms.ads.AdView(activity);
                        viewGroup3.addView(adView2);
                        adView2.setAdUnitId(AdSettings.admobBannerId);
                        adView2.setAdSize(new com.google.android.gms.ads.AdSize(300, 50));
                        adView2.loadAd(bannerRequest);
                        break;
                    case "unity":
                        UnityAds.initialize(activity, AdSettings.unityAppId);
                        ViewGroup viewGroup4 = (FrameLayout) activity.findViewById(R.id.layoutBanner);
                        BannerView bannerView = new BannerView(activity, AdSettings.unityBannerId, new UnityBannerSize(320, 50));
                        // Unlike the other banner networks, loading starts before the view is
                        // added to the container.
                        bannerView.load();
                        viewGroup4.addView(bannerView);
                        break;
                }
            }

            if (loadNative) {
                String network = AdSettings.nativeNetwork;
                network.getClass();
                // First maps the network name to a small code, then acts on the code. "iron",
                // "unity" and unknown names have no native path.
                switch (network) {
                    case "fan":
                        nativeType = 0;
                        break;
                    case "max":
                        nativeType = 1;
                        break;
                    case "admob":
                        nativeType = 2;
                        break;
                    default:
                        // 65535 matches no case below, so no native ad is loaded.
                        nativeType = 65535;
                        break;
                }
                switch (nativeType) {
                    case 0:
                        AudienceNetworkAds.initialize(activity);
                        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.layoutAdsNative);
                        NativeAd nativeAd = new NativeAd(activity, AdSettings.fanNativeId);
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FbNativeListener(nativeAd, frameLayout, activity)).build());
                        break;
                    case 1:
                        MaxInterstitialHolder.initialize(activity);
                        FrameLayout frameLayout2 = (FrameLayout) activity.findViewById(R.id.layoutAdsNative);
                        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(AdSettings.maxNativeId, activity);
                        maxNativeAdLoader.setNativeAdListener(new MaxNativeListener(frameLayout2, maxNativeAdLoader));
                        maxNativeAdLoader.loadAd();
                        break;
                    case 2:
                        MobileAds.initialize(activity, new SdkInitCallback());
                        // Any exception while building or loading the AdMob native request is
                        // caught and dropped, and no ad is shown.
                        try {
                            FrameLayout frameLayout3 = (FrameLayout) activity.findViewById(R.id.layoutAdsNative);
                            AdLoader.Builder builder = new AdLoader.Builder(activity, AdSettings.admobNativeId);
                            builder.forNativeAd(new AdMobNativeListener(activity, frameLayout3))
                                    .withAdListener(new AdMobAdListener())
                                    .withNativeAdOptions(new NativeAdOptions.Builder().build())
                                    .build().loadAd(new AdRequest.Builder().build());
                            break;
                        } catch (Exception unused) {
                            break;
                        }
                }
            }
        }
    }

    public static void showInterstitial(Activity activity, AdClosedListener adClosedListener, AdCallback adCallback) {
        // With no connection, or with an unknown network name, the switch is skipped or matches
        // nothing, and adClosedListener is called at the end, as when an ad cannot show.
        if (isNetworkAvailable(activity)) {
            String network = AdSettings.interstitialNetwork;
            // A null setting throws NullPointerException.
            network.getClass();
            switch (network) {
                case "iron":
                    UnityAds.initialize(activity, AdSettings.unityAppId);
                    // Needs both the shared marker and the SDK's own readiness check before
                    // showing.
                    if (loadState == AdSettings.loadedState && IronSource.isInterstitialReady()) {
                        // loadState is reset before the show, so a second call cannot show again
                        // until loadState equals AdSettings.loadedState once more.
                        loadState = 1;
                        IronSource.showInterstitial();
                        IronSource.setInterstitialListener(new AdPreferences(adClosedListener, 1, adCallback));
                        return;
                    }
                    // When the ad cannot be shown, the close callback runs at once, so the caller
                    // continues as if an ad had been dismissed.
                    adClosedListener.onAdClosed();
                    return;
                case "fan":
                    if (loadState == AdSettings.loadedState && FanInterstitialHolder.interstitial.isAdLoaded()) {
                        loadState = 1;
                        // Listener events reach FbInterstitialListener, which wraps the caller's
                        // listeners.
                        FanInterstitialHolder.interstitial.loadAd(FanInterstitialHolder.interstitial.buildLoadAdConfig().withAdListener(new FbInterstitialListener(adClosedListener, adCallback)).build());
                        FanInterstitialHolder.interstitial.show();
                        return;
                    }
                    adClosedListener.onAdClosed();
                    return;
                case "max":
                    if (loadState == AdSettings.loadedState && MaxInterstitialHolder.interstitial.isReady()) {
                        loadState = 1;
                        MaxInterstitialHolder.interstitial.showAd();
                        MaxInterstitialHolder.interstitial.setListener(new MaxDismissListener(adClosedListener, 2, adCallback));
                        return;
                    }
                    adClosedListener.onAdClosed();
                    return;
                case "admob":
                    // Besides the marker, the AdMob ad must be present in its static holder. The
                    // content callback is set before show so that dismissal reaches the caller.
                    if (loadState == AdSettings.loadedState) {
                        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = AdMobInterstitialHolder.interstitial;
                        if (interstitialAd != null) {
                            loadState = 1;
                            interstitialAd.setFullScreenContentCallback(new AdMobShowListener(activity, adClosedListener, adCallback));
                            AdMobInterstitialHolder.interstitial.show(activity);
                            return;
                        }
                    }
                    adClosedListener.onAdClosed();
                    return;
                case "unity":
                    // Only the marker is checked here. UnityShowListener receives the outcome of
                    // the show.
                    if (loadState == AdSettings.loadedState) {
                        loadState = 1;
                        UnityAds.show(activity, AdSettings.unityInterstitialId, new UnityAdsShowOptions(), new UnityShowListener(adClosedListener, adCallback));
                        return;
                    }
                    adClosedListener.onAdClosed();
                    return;
            }
        }
        adClosedListener.onAdClosed();
    }

    public static boolean isNetworkAvailable(Activity activity) {
        boolean connected = false;
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name. A missing service counts as
        // offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // True only when an active network exists and reports it is connected.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                connected = true;
            }
        }
        return connected;
    }
}
