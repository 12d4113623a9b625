// Stand-in for Google's Mobile Ads SDK, which no registry here serves: what its stand-in app open and interstitial ads share. Not a class of the SDK.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class BlankFullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    /** Hands a loaded ad to its callback on the main thread. */
    protected static <T> void deliver(AdLoadCallback<T> callback, T ad) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Shows nothing: reports the ad as shown, then as dismissed. */
    public void show(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
