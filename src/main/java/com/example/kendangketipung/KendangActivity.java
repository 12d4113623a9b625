/*
 * Runs a drum pad screen on which each of thirteen image views plays its own preloaded sample and
 * runs a shared animation when a finger first lands on it, while a banner ad sits in the layout.
 * onCreate must run before anything else, since it builds the SoundPool, stores every sample ID in
 * fields, looks up the pads and registers this activity as their touch listener, and onTouch reads
 * all of that state. The pause, resume and destroy callbacks pass the lifecycle on to the banner,
 * and destroy also frees the pool. The settings button opens KendangKidal, which repeats this
 * logic with its own layout.
 */
package com.example.kendangketipung;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.example.kendangketipung.gdprads.AdsManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * One instance serves as the touch listener for every pad, and onTouch tells the pads apart by
 * view ID.
 */
public class KendangActivity extends Activity implements View.OnTouchListener {
    /**
     * Kept as a field so the lifecycle callbacks pause, resume and destroy the same banner that
     * onCreate loaded.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_kendang);

        ImageView btnBackPress = findViewById(R.id.backPress);
        // super.onBackPressed is called directly because the override below swallows the hardware
        // back key, so this on-screen button is the way out of the screen; the ad helper is
        // invoked first.
        btnBackPress.setOnClickListener((View v) -> {
            AdsManager.showInterstial(this);
            super.onBackPressed();
        });

        ImageView btnOpenSett = findViewById(R.id.btnSett);
        // Starts a new KendangKidal on top of this one; with no intent flags, each tap adds
        // another instance to the back stack.
        btnOpenSett.setOnClickListener(c -> {
            startActivity(new Intent(this, KendangKidal.class));
        });

        // The ads SDK is initialized before the banner sends its first request, which is an empty
        // default one.
        MobileAds.initialize(this);
        this.adView = findViewById(R.id.main_ads);
        AdRequest adReq = new AdRequest.Builder().build();

        adView.loadAd(adReq);

        // Up to 15 streams may sound at once, so fast rolls overlap instead of cutting each other
        // off, and beyond that the pool stops an older stream. load returns its ID at once but
        // decodes in the background, so a pad tapped before its sample is ready plays nothing.
        soundPool = new SoundPool(15, AudioManager.STREAM_MUSIC, 0);
        dut_kendang = soundPool.load(this, R.raw.dut_kendang, 1);
        dut_high = soundPool.load(this, R.raw.dut_high, 1);
        dut_low = soundPool.load(this, R.raw.dut_low, 1);
        dut_med = soundPool.load(this, R.raw.dut_med, 1);
        kemprang_1 = soundPool.load(this, R.raw.kemprang_1, 1);
        kemprang_2 = soundPool.load(this, R.raw.kemprang_2, 1);
        kulanter_1 = soundPool.load(this, R.raw.kulanter_1, 1);
        kulanter_2 = soundPool.load(this, R.raw.kulanter_2, 1);
        tung = soundPool.load(this, R.raw.tung, 1);
        simbal = soundPool.load(this, R.raw.simbal, 1);
        tabla1 = soundPool.load(this, R.raw.tabla1, 1);
        pong_1 = soundPool.load(this, R.raw.pong_1, 1);
        pang_1 = soundPool.load(this, R.raw.pang_1, 1);

        // Every pad ID must exist in new_kendang, otherwise findViewById returns null and the
        // setOnTouchListener call that follows throws.
        this.dang = findViewById(R.id.dang);
        dang.setOnTouchListener(this);
        this.dang_low = findViewById(R.id.dang_low);
        dang_low.setOnTouchListener(this);
        this.dang_med = findViewById(R.id.dang_med);
        dang_med.setOnTouchListener(this);
        this.dang_high = findViewById(R.id.dang_high);
        dang_high.setOnTouchListener(this);
        this.kemprang_a = findViewById(R.id.kemprang_a);
        kemprang_a.setOnTouchListener(this);
        this.kemprang_b = findViewById(R.id.kemprang_b);
        kemprang_b.setOnTouchListener(this);
        this.kentrung = findViewById(R.id.kentrung);
        kentrung.setOnTouchListener(this);
        this.kulanter_a = findViewById(R.id.kulanter_a);
        kulanter_a.setOnTouchListener(this);
        this.kulanter_b = findViewById(R.id.kulanter_b);
        kulanter_b.setOnTouchListener(this);
        this.tabla_1 = findViewById(R.id.tabla_1);
        tabla_1.setOnTouchListener(this);
        this.crash = findViewById(R.id.crash);
        crash.setOnTouchListener(this);
        this.pong = findViewById(R.id.pong);
        pong.setOnTouchListener(this);
        this.pang = findViewById(R.id.pang);
        pang.setOnTouchListener(this);

        // One Animation instance is shared by all pads and restarted on each hit.
        this.animasi = AnimationUtils.loadAnimation(this,R.anim.animasi);

    }

    @Override
    public void onPause() {
        // The null check covers a pause arriving before onCreate assigned the banner.
        if (adView != null) {
            adView.pause();

        }

        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {

            adView.resume();

        }
    }

    /**
     * SoundPool holds native audio resources that the activity does not free on its own, so the
     * pool is released here; nothing may call play on it afterwards.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
        soundPool.release();
    }

    /**
     * Only ACTION_DOWN triggers a sound, so a hit sounds at once and holding or sliding the finger
     * does not retrigger it. Returning true for every event claims the gesture, so the later MOVE
     * and UP events come back here and are ignored.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if(action == MotionEvent.ACTION_DOWN)
            switch (view.getId()){
                case R.id.dang:
                    this.dang.startAnimation(animasi);
                    // Plays the sample at full left and right volume, priority 0, loop 0 for a
                    // single play, and rate 1.0 for normal pitch; every pad below uses the same
                    // settings.
                    this.soundPool.play(dut_kendang, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;
                case R.id.dang_low:
                    this.dang_low.startAnimation(animasi);
                    this.soundPool.play(dut_low, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;
                case R.id.dang_med:
                    this.dang_med.startAnimation(animasi);
                    this.soundPool.play(dut_med, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;
                case R.id.dang_high:
                    this.dang_high.startAnimation(animasi);
                    this.soundPool.play(dut_high, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;
                case R.id.kemprang_a:
                    this.kemprang_a.startAnimation(animasi);
                    this.soundPool.play(kemprang_1, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;
                case R.id.kemprang_b:
                    this.kemprang_b.startAnimation(animasi);
                    this.soundPool.play(kemprang_2, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;
                // View IDs and sample fields do not always share names: kentrung plays tung, and
                // crash further down plays simbal.
                case R.id.kentrung:
                    this.kentrung.startAnimation(animasi);
                    this.soundPool.play(tung, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;
                case R.id.kulanter_a:
                    this.kulanter_a.startAnimation(animasi);
                    this.soundPool.play(kulanter_1, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;
                case R.id.kulanter_b:
                    this.kulanter_b.startAnimation(animasi);
                    this.soundPool.play(kulanter_2, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;
                case R.id.tabla_1:
                    this.tabla_1.startAnimation(animasi);
                    this.soundPool.play(tabla1, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;
                case R.id.crash:
                    this.crash.startAnimation(animasi);
                    this.soundPool.play(simbal, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;
                case R.id.pong:
                    this.pong.startAnimation(animasi);
                    this.soundPool.play(pong_1, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;
                case R.id.pang:
                    this.pang.startAnimation(animasi);
                    this.soundPool.play(pang_1, 1.0f, 1.0f, 0, 0, 1.0f);
                    break;
            }
        return true;
    }

    /**
     * Because this is left empty, the hardware back key never leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    /**
     * Assigned in onCreate; onTouch uses them to animate the pad that was hit.
     */
    ImageView dang, dang_low, dang_med, dang_high, kemprang_a, kemprang_b,
            kentrung, kulanter_a, kulanter_b, tabla_1,
            crash, pong, pang;

    private SoundPool soundPool;
    /**
     * Sound IDs returned by SoundPool.load, each valid only for the pool that created it.
     */
    private int dut_kendang, dut_high, dut_low,
            dut_med, kemprang_1, kemprang_2,
            ketipung_1, ketipung_2, ketipung_3,
            kulanter_1, kulanter_2, tung,
            simbal, tabla1, pong_1, pang_1;

    Animation animasi;

}
