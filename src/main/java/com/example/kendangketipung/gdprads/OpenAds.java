/*
 * Loads and shows an AdMob app-open ad whenever the app process comes back to the foreground. The
 * constructor hooks this object into two sources: the per-activity callbacks, which keep
 * currentActivity on the latest started or resumed activity, and the process lifecycle, whose
 * ON_START calls showAdIfAvailable. That method shows the cached ad on currentActivity or else
 * calls fetchAd, and the show callbacks drop the used ad and fetch a new one. A cached ad counts
 * as usable only for four hours after loading.
 */
package com.example.kendangketipung.gdprads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.kendangketipung.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class OpenAds implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private final String LOG_TAG = "OpenAds";

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    private MyApplication myApplication;
    private Activity currentActivity;
    /**
     * True only between onAdShowedFullScreenContent and onAdDismissedFullScreenContent, so a
     * foreground event while an ad is visible does not start a second one.
     */
    private boolean isShowingAd = false;

    private AppOpenAd appOpenAd = null;
    /**
     * Wall-clock milliseconds of the last successful load; it stays 0 until then, which does no
     * harm because isAdAvailable also requires appOpenAd to be non-null.
     */
    private long loadTime = 0;

    public OpenAds(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void LoadOpenAds() {
        // Passes whatever loadCallback currently holds, so fetchAd assigns a fresh callback before
        // calling here; the loaded ad arrives later through that callback, not as a return value.
        AppOpenAd.load(
                myApplication,
                AdsManager.OPEN_ADS_ADMOB,
                AdsManager.getAdRequest(currentActivity),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    public void showAdIfAvailable() {
        if(!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dropping the shown ad makes isAdAvailable false, so the fetchAd
                            // below really requests a replacement instead of returning early.
                            OpenAds.this.appOpenAd = null;
                            OpenAds.this.isShowingAd = false;

                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            OpenAds.this.appOpenAd = null;
                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            OpenAds.this.isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

    public void fetchAd() {
        // Skips loading while a fresh ad is already cached, so repeated foreground events do not
        // pile up requests.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        super.onAdLoaded(appOpenAd);
                        OpenAds.this.appOpenAd = appOpenAd;
                        OpenAds.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.d(LOG_TAG, "failed to load");
                    }
                };
        LoadOpenAds();
    }

    /** LifecycleObserver methods */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    /** ActivityLifecycleCallback methods */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the current one; the next
        // onActivityStarted or onActivityResumed sets it again.
        currentActivity = null;
    }

    /**
     * Check if ad was loaded less than 4 hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo() {
        // Example: an ad loaded 5 hours ago gives 18,000,000 ms, which is not below 4 × 3,600,000
        // = 14,400,000, so the ad counts as stale and the next fetchAd reloads it.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * 4));
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo();
    }
}
