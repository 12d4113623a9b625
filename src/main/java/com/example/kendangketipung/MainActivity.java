/*
 * Runs the app's start menu, which opens the kendang or ketipung drum screens, an about dialog,
 * and an exit dialog that replaces the default back action. onCreate updates ad consent, loads
 * interstitials and a banner, and loads one short button sound that every menu and dialog button
 * plays before its action. Buttons also get a bounce animation from animateButton. The dialog
 * buttons lead to store rating, sharing and a more-apps link through view intents, and each one
 * closes its dialog.
 */
package com.example.kendangketipung;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.kendangketipung.audio.sound.SoundFactory;
import com.example.kendangketipung.audio.sound.SoundManager;
import com.example.kendangketipung.gdprads.AdsManager;
import com.example.kendangketipung.gdprads.GDPR;
import com.example.kendangketipung.util.MyBounceInterpolator;
import com.example.kendangketipung.util.SoundAudio;

import java.io.IOException;

public class MainActivity extends AppCompatActivity {

    private SoundAudio soundAudio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Interstitials are loaded here through the static AdsManager; the drum screens' back
        // buttons later call AdsManager.showInterstial to show them.
        GDPR.updateConsentStatus(this);
        AdsManager.loadInterstitials(this);
        AdsManager.initializeSdk(this);
        AdsManager.showBannerAd(this, findViewById(R.id.fl_adplaceholder));

        soundAudio = new SoundAudio();
        // The base path is set before the button sound is created, and "button.mp3" is passed as
        // the asset name.
        SoundFactory.setAssetBasePath("sfx/");
        final SoundManager mMgrScene = new SoundManager(13);

        try {
            soundAudio.setButton(SoundFactory.createSoundFromAsset(mMgrScene, MainActivity.this, "button.mp3"));
        } catch (final IOException e) {
            e.printStackTrace();
        }

        final TextView btnKendang = findViewById(R.id.btnKendang);
        btnKendang.setOnClickListener(v -> {
            soundAudio.playButton();
            animateButton(btnKendang);
            startActivity(new Intent(MainActivity.this, KendangActivity.class));
        });

        final TextView btnKetipung = findViewById(R.id.btnKetipung);
        btnKetipung.setOnClickListener(v -> {
            soundAudio.playButton();
            animateButton(btnKetipung);
            startActivity(new Intent(MainActivity.this, KetipungActivity.class));
        });

        final ImageView btnAbout = findViewById(R.id.btnAbout);
        btnAbout.setOnClickListener(v -> {
            soundAudio.playButton();
            animateButton(btnAbout);
            aboutDialog();
        });

    }

    /**
     * Each call loads a new bounce Animation, so no two buttons share one instance. Its XML
     * duration is replaced by 100 ms, and a bounce interpolator with frequency 0.4 and amplitude
     * 0.2 is applied before it starts.
     */
    private void animateButton(View button) {
        Animation bounce = AnimationUtils.loadAnimation(MainActivity.this, R.anim.bounce);
        bounce.setDuration(100);
        double amplitude = 0.2;
        double frequency = 0.4;
        MyBounceInterpolator interpolator = new MyBounceInterpolator(frequency, amplitude);
        bounce.setInterpolator(interpolator);
        button.startAnimation(bounce);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not just once, so the status bar is hidden again whenever the
        // menu returns to the foreground.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public void aboutDialog() {
        // The layout is inflated with a null parent because the dialog gives it a parent through
        // setView. setCancelable(false) means only the dialog's own buttons can close it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this, R.style.custom_dialog);
        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        @SuppressLint("InflateParams")
        View subView = inflater.inflate(R.layout.dialog_about, null);

        alertDialog.setView(subView);
        alertDialog.setCancelable(false);
        // The dialog is created before its buttons are wired so that each listener can capture
        // alertD and dismiss it.
        final AlertDialog alertD = alertDialog.create();

        final ImageView btnRate = subView.findViewById(R.id.btn_rate);
        btnRate.setOnClickListener(v -> {
            soundAudio.playButton();
            animateButton(btnRate);
            rateApps();
            alertD.dismiss();
        });

        final ImageView btnShare = subView.findViewById(R.id.btn_share);
        btnShare.setOnClickListener(v -> {
            soundAudio.playButton();
            animateButton(btnShare);
            shareMessage();
            alertD.dismiss();
        });

        final ImageView btnMore = subView.findViewById(R.id.btn_more);
        btnMore.setOnClickListener(v -> {
            soundAudio.playButton();
            animateButton(btnMore);
            moreApps();
            alertD.dismiss();
        });

        ImageView btnClose = subView.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(v -> {
            soundAudio.playButton();
            alertD.dismiss();
        });

        alertD.show();
    }

    private void moreApps() {
        Intent Getmoreapps = new Intent(Intent.ACTION_VIEW);
        Getmoreapps.setData(Uri.parse(getString(R.string.play_more_apps)));
        startActivity(Getmoreapps);
    }

    private void rateApps() {
        try {
            Intent rateApps = new Intent(Intent.ACTION_VIEW);
            rateApps.setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(rateApps);

        } catch (ActivityNotFoundException e) {

            Intent rateApps = new Intent(Intent.ACTION_VIEW);
            rateApps.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(rateApps);
        }

    }

    private void shareMessage() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The shared text is the app name, " - ", then the store web URL for this package, offered
        // through a chooser.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " - " + "http://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(shareIntent, "Share To .."));

    }

    /**
     * Back never finishes the menu directly; it opens the exit dialog instead.
     */
    @Override
    public void onBackPressed() {
        exitDialog();
    }

    public void exitDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this, R.style.custom_dialog);
        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        @SuppressLint("InflateParams")
        View subView = inflater.inflate(R.layout.dialog_exit, null);

        alertDialog.setView(subView);
        alertDialog.setCancelable(false);
        final AlertDialog alertD = alertDialog.create();

        // Both text buttons dismiss the dialog and call AppCompatActivity's onBackPressed, which
        // finishes the menu. text_now also opens the rating page afterwards, while btnClose only
        // dismisses the dialog and stays in the app.
        TextView NO = subView.findViewById(R.id.text_later);
        NO.setOnClickListener(v -> {
            soundAudio.playButton();
            animateButton(NO);
            alertD.dismiss();
            MainActivity.super.onBackPressed();
        });
        TextView YES = subView.findViewById(R.id.text_now);
        YES.setOnClickListener(v -> {
            soundAudio.playButton();
            animateButton(YES);
            alertD.dismiss();
            MainActivity.super.onBackPressed();
            rateApps();
        });

        ImageView btnClose = subView.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(v -> {
            soundAudio.playButton();
            alertD.dismiss();
        });
        alertD.show();
    }
}
