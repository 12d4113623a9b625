package com.example.kendangketipung;

import android.app.Application;

import com.example.kendangketipung.gdprads.OpenAds;

/**
 * The manifest's Application: starts the app open ads, which show whenever the app returns to the
 * foreground.
 */
public class MyApplication extends Application {
    OpenAds openAds;

    @Override
    public void onCreate() {
        super.onCreate();
        openAds = new OpenAds(this);
    }
}
