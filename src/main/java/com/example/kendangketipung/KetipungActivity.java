/*
 * Runs a drum-pad screen of eleven image pads, where touching a pad plays its sample and runs a
 * tap animation. onCreate makes this activity the touch listener of every pad, loads the banner ad
 * and loads all eleven samples into one SoundPool. The sound IDs it gets back are stored in int
 * fields, and onTouch picks the right one by the touched view's ID. The settings button opens
 * KetipungKidal, and the back button shows an interstitial before leaving. The lifecycle methods
 * pass pause and resume on to the banner, and onDestroy frees the banner and the pool.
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

public class KetipungActivity extends Activity implements View.OnTouchListener {

	private SoundPool soundPool;
	private AdView adView;
	/**
	 * These are sound IDs returned by SoundPool.load, not resource IDs; each one is played in the
	 * matching case of onTouch.
	 */
	private int dut, dut2_ketipung, dut3_ketipung, dut4_ketipung, pek, tabla1;
	private int tabla2, simbal, kett, tangg, takk;
	ImageView dang, dang_low, dang_med, dang_high, tabla_1, tabla_2, pek_1, ket, tang, tak, crash;

	Animation animasi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_ketipung);

		ImageView backPress = this.findViewById(R.id.backPress);
		backPress.setOnClickListener(v -> {

			// The interstitial is requested first, then the lambda calls Activity's own
			// onBackPressed through KetipungActivity.super, which finishes this screen.
			AdsManager.showInterstial(KetipungActivity.this);
			KetipungActivity.super.onBackPressed();
		});
		ImageView btnSett = findViewById(R.id.btnSett);
		btnSett.setOnClickListener(view -> {
			// Each tap starts a new KetipungKidal on top of this activity, which is not finished,
			// so switching back and forth keeps adding activities to the back stack.
			startActivity(new Intent(KetipungActivity.this, KetipungKidal.class));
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

		MobileAds.initialize(this);

		adView = findViewById(R.id.main_ads);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Up to 15 streams can play at once, so quick hits across pads overlap instead of cutting
		// each other off until that limit is reached; the last argument is the resampling quality.
		soundPool = new SoundPool(15, AudioManager.STREAM_MUSIC, 0);

		// load returns an ID at once but decodes in the background, so a pad tapped before its
		// sample is ready may play nothing.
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

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}


	/**
	 * Only ACTION_DOWN plays a sound, so each touch fires once when the finger lands, and moves or
	 * lifts do nothing; returning true for every event consumes the whole gesture for the pad.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {

		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			switch (view.getId()) {
			case R.id.dang:
				dang.startAnimation(animasi);
				// Full left and right volume, priority 0, no looping, playback rate 1.0.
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
		// The banner is destroyed, then the pool's native resources are released and the field is
		// cleared.
		adView.destroy();
		super.onDestroy();
		soundPool.release();
		soundPool = null;
	}
}
