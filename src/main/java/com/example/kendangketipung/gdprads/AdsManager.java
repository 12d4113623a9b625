package com.example.kendangketipung.gdprads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The app's ad units, its ad requests, and the loading and showing of its banner and interstitial.
 */
public class AdsManager {
    // Google's published test ad units.
    public static final String OPEN_ADS_ADMOB = "ca-app-pub-3940256099942544/9257395921";
    private static final String INTERSTITIAL_ADMOB = "ca-app-pub-3940256099942544/1033173712";
    private static final String BANNER_ADMOB = "ca-app-pub-3940256099942544/6300978111";

    // The loaded interstitial, null until a load has finished and again once it is shown.
    static InterstitialAd interstitialAd;

    /**
     * Non-personalised unless GDPR holds the user's consent.
     */
    public static AdRequest getAdRequest(Activity activity) {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (!GDPR.isPersonalized()) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder.build();
    }

    public static void initializeSdk(Context context) {
        MobileAds.initialize(context);
    }

    public static void loadInterstitials(Activity activity) {
        InterstitialAd.load(activity, INTERSTITIAL_ADMOB, getAdRequest(activity), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    /**
     * Shows the loaded interstitial, if any, and loads the next.
     */
    public static void showInterstial(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd = null;
            loadInterstitials(activity);
        }
    }

    public static void showBannerAd(Activity activity, FrameLayout adContainer) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BANNER_ADMOB);
        adContainer.addView(adView);
        adView.loadAd(getAdRequest(activity));
    }
}
