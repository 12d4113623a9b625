// Stand-in for Google's Mobile Ads SDK, which no registry here serves.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankFullScreenAd;

public class InterstitialAd extends BlankFullScreenAd {
    /** Every load succeeds with a blank ad. */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        deliver(loadCallback, new InterstitialAd());
    }
}
