/*
 * Runs the same eleven-pad drum screen as KetipungActivity, but inflates the layout
 * new_ketipung_kidal. onCreate finds each pad by view ID and uses the result without a null check,
 * so that layout must contain every ID looked up here. Because the IDs match, one switch in
 * onTouch maps each pad to the same sample as in the other screen. Its settings button opens
 * KetipungActivity, so each of the two screens opens the other. Ads, sample loading and release
 * follow the same order as in KetipungActivity.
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

public class KetipungKidal extends Activity implements View.OnTouchListener {

    /**
     * Created in onCreate and released and set to null in onDestroy; onTouch uses it between those
     * two points.
     */
    private SoundPool soundPool;
    private AdView adView;
    /**
     * Sound IDs from soundPool.load, one per pad; dut through dut4_ketipung belong to the four
     * dang pads, and simbal belongs to crash.
     */
    private int dut, dut2_ketipung, dut3_ketipung, dut4_ketipung, pek, tabla1;
    private int tabla2, simbal, kett, tangg, takk;
    ImageView dang, dang_low, dang_med, dang_high, tabla_1, tabla_2, pek_1, ket, tang, tak, crash;

    /**
     * One Animation object, loaded once at the end of onCreate and started on whichever pad is
     * touched.
     */
    Animation animasi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_ketipung_kidal);

        ImageView backPress = findViewById(R.id.backPress);
        backPress.setOnClickListener(v -> {
            // The interstitial is shown through the static AdsManager, then Activity's
            // onBackPressed is called directly, which finishes this activity.
            AdsManager.showInterstial(KetipungKidal.this);
            KetipungKidal.super.onBackPressed();
        });
        ImageView btnSett = findViewById(R.id.btnSett);
        btnSett.setOnClickListener(view -> {
            // A new KetipungActivity is pushed on top each time, and this screen stays below it in
            // the back stack.
            startActivity(new Intent(KetipungKidal.this, KetipungActivity.class));
        });
        dang = findViewById(R.id.dang);
        dang.setOnTouchListener(this);

        dang_low = findViewById(R.id.dang_low);
        dang_low.setOnTouchListener(this);

        dang_med = findViewById(R.id.dang_med);
        dang_med.setOnTouchListener(this);

        dang_high = findViewById(R.id.dang_high);
        dang_high.setOnTouchListener(this);

        tabla_1 = findViewById(R.id.tabla_1);
        tabla_1.setOnTouchListener(this);

        tabla_2 = findViewById(R.id.tabla_2);
        tabla_2.setOnTouchListener(this);

        pek_1 = findViewById(R.id.pek_1);
        pek_1.setOnTouchListener(this);

        ket = findViewById(R.id.ket);
        ket.setOnTouchListener(this);

        tang = findViewById(R.id.tang);
        tang.setOnTouchListener(this);

        tak = findViewById(R.id.tak);
        tak.setOnTouchListener(this);

        crash = findViewById(R.id.crash);
        crash.setOnTouchListener(this);

        // The Mobile Ads SDK is initialized before the banner's first request is built and loaded.
        MobileAds.initialize(this);

        adView = findViewById(R.id.main_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // A pool of 15 simultaneous streams on the music stream, so the media volume keys control
        // the pads.
        soundPool = new SoundPool(15, AudioManager.STREAM_MUSIC, 0);

        // Loading is asynchronous, so a sample can still be decoding when its pad is first
        // touched, and that touch may play nothing.
        dut = soundPool.load(this, R.raw.dut, 1);
        dut2_ketipung = soundPool.load(this, R.raw.dut2_ketipung, 1);
        dut3_ketipung = soundPool.load(this, R.raw.dut3_ketipung, 1);
        dut4_ketipung = soundPool.load(this, R.raw.dut4_ketipung, 1);

        pek = soundPool.load(this, R.raw.pek, 1);

        tabla1 = soundPool.load(this, R.raw.tabla1, 1);
        tabla2 = soundPool.load(this, R.raw.tabla2, 1);
        simbal = soundPool.load(this, R.raw.simbal, 1);
        kett = soundPool.load(this, R.raw.kett, 1);
        tangg = soundPool.load(this, R.raw.tangg, 1);
        takk = soundPool.load(this, R.raw.takk, 1);
        animasi = AnimationUtils.loadAnimation(this, R.anim.animasi);

    }

    /**
     * The banner is paused before super.onPause and resumed after super.onResume, which mirrors
     * the lifecycle order.
     */
    @Override
    public void onPause() {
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
     * A sound plays only on ACTION_DOWN; every event returns true, so the pad keeps the gesture
     * and no click handling follows.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            switch (view.getId()) {
                case R.id.dang:
                    dang.startAnimation(animasi);
                    // Plays once at full volume on both channels, priority 0, rate 1.0.
                    soundPool.play(dut, 1, 1, 0, 0, 1);
                    break;

                case R.id.dang_low:
                    dang_low.startAnimation(animasi);
                    soundPool.play(dut2_ketipung, 1, 1, 0, 0, 1);
                    break;

                case R.id.dang_med:
                    dang_med.startAnimation(animasi);
                    soundPool.play(dut3_ketipung, 1, 1, 0, 0, 1);
                    break;

                case R.id.dang_high:
                    dang_high.startAnimation(animasi);
                    soundPool.play(dut4_ketipung, 1, 1, 0, 0, 1);
                    break;

                case R.id.tabla_1:
                    tabla_1.startAnimation(animasi);
                    soundPool.play(tabla1, 1, 1, 0, 0, 1);
                    break;

                case R.id.tabla_2:
                    tabla_2.startAnimation(animasi);
                    soundPool.play(tabla2, 1, 1, 0, 0, 1);
                    break;

                case R.id.pek_1:
                    pek_1.startAnimation(animasi);
                    soundPool.play(pek, 1, 1, 0, 0, 1);
                    break;

                case R.id.ket:
                    ket.startAnimation(animasi);
                    soundPool.play(kett, 1, 1, 0, 0, 1);
                    break;

                case R.id.tang:
                    tang.startAnimation(animasi);
                    soundPool.play(tangg, 1, 1, 0, 0, 1);
                    break;

                case R.id.tak:
                    tak.startAnimation(animasi);
                    soundPool.play(takk, 1, 1, 0, 0, 1);
                    break;

                case R.id.crash:
                    crash.startAnimation(animasi);
                    soundPool.play(simbal, 1, 1, 0, 0, 1);
                    break;

            }
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // Releasing the pool frees its decoded samples; the field is cleared afterwards.
        adView.destroy();
        super.onDestroy();
        soundPool.release();
        soundPool = null;
    }
}
