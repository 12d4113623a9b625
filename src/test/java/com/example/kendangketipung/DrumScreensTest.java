/*
 * Checks the four drum screens. Each instrument's two screens share one table pairing pads with
 * samples. Every pad is touched on its own, and only its paired sample may play. The settings
 * button on each screen must start the other screen of its pair.
 */
package com.example.kendangketipung;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DrumScreensTest {
    // Pairs of pad and sample.
    private static final int[] KENDANG = {
            R.id.dang, R.raw.dut_kendang, R.id.dang_low, R.raw.dut_low, R.id.dang_med, R.raw.dut_med,
            R.id.dang_high, R.raw.dut_high, R.id.kemprang_a, R.raw.kemprang_1, R.id.kemprang_b, R.raw.kemprang_2,
            R.id.kentrung, R.raw.tung, R.id.kulanter_a, R.raw.kulanter_1, R.id.kulanter_b, R.raw.kulanter_2,
            R.id.tabla_1, R.raw.tabla1, R.id.crash, R.raw.simbal, R.id.pong, R.raw.pong_1, R.id.pang, R.raw.pang_1};
    /**
     * Same layout as KENDANG: each even index holds a view id, followed by the raw sample that pad
     * must play. Both ketipung screens use it.
     */
    private static final int[] KETIPUNG = {
            R.id.dang, R.raw.dut, R.id.dang_low, R.raw.dut2_ketipung, R.id.dang_med, R.raw.dut3_ketipung,
            R.id.dang_high, R.raw.dut4_ketipung, R.id.tabla_1, R.raw.tabla1, R.id.tabla_2, R.raw.tabla2,
            R.id.pek_1, R.raw.pek, R.id.ket, R.raw.kett, R.id.tang, R.raw.tangg, R.id.tak, R.raw.takk,
            R.id.crash, R.raw.simbal};

    /**
     * For each pad at even index i, touches it once and then checks every sample at odd index j.
     * Only j = i + 1 may have played. For example, pad index 2 (dang_low) in KENDANG must play
     * index 3 (dut_low) and nothing else.
     */
    private static void assertPadsPlayTheirOwnSamples(Class<? extends Activity> screen, int[] pads) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Reads the screen's private field named soundPool, so each screen must keep its pool
        // under that name.
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(activity, "soundPool"));
        for (int i = 0; i < pads.length; i += 2) {
            // Cleared before each touch so the check sees only that pad's playback.
            pool.clearPlayed();
            // A single ACTION_DOWN at (0, 0) with no ACTION_UP, so a pad has to play on the press
            // itself rather than on a completed click.
            activity.findViewById(pads[i]).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            for (int j = 1; j < pads.length; j += 2) {
                // The failure message numbers pads and samples by pair (i / 2, j / 2), not by
                // array index.
                assertEquals(screen.getSimpleName() + " pad " + i / 2 + " sample " + j / 2, i + 1 == j,
                        pool.wasResourcePlayed(pads[j]));
            }
        }
    }

    private static void assertSettingsOpens(Class<? extends Activity> screen, Class<? extends Activity> mirror) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Checks only which activity is started next. Nothing is asserted about the source screen
        // finishing.
        activity.findViewById(R.id.btnSett).performClick();
        assertEquals(mirror.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyPadPlaysItsOwnSample() {
        assertPadsPlayTheirOwnSamples(KendangActivity.class, KENDANG);
        assertPadsPlayTheirOwnSamples(KendangKidal.class, KENDANG);
        assertPadsPlayTheirOwnSamples(KetipungActivity.class, KETIPUNG);
        assertPadsPlayTheirOwnSamples(KetipungKidal.class, KETIPUNG);
    }

    @Test
    public void settingsOpensTheMirrorScreen() {
        assertSettingsOpens(KendangActivity.class, KendangKidal.class);
        assertSettingsOpens(KendangKidal.class, KendangActivity.class);
        assertSettingsOpens(KetipungActivity.class, KetipungKidal.class);
        assertSettingsOpens(KetipungKidal.class, KetipungActivity.class);
    }
}
