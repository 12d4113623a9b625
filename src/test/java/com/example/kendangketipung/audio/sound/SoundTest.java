/*
 * Checks the sound and music wrappers and SoundAudio, which plays them by role. Samples are loaded
 * into one shared pool, and its shadow records which resources played. Music is checked on a
 * shadowed MediaPlayer moving through started, paused and stopped states. The menu test also reads
 * the bounce animation's interpolator.
 */
package com.example.kendangketipung.audio.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.animation.Interpolator;

import com.example.kendangketipung.MainActivity;
import com.example.kendangketipung.R;
import com.example.kendangketipung.audio.music.Music;
import com.example.kendangketipung.util.SoundAudio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so every test gets its own pool of two streams.
     * Playbacks recorded in it come only from that test's samples.
     */
    private final SoundManager manager = new SoundManager(2);
    private final ShadowSoundPool pool = shadowOf(manager.getSoundPool());

    // Robolectric's SoundPool tells samples apart by resource only, so these are loaded from raw.
    private Sound sample(int rawId) {
        return new Sound(manager, manager.getSoundPool().load(context, rawId, 1));
    }

    @Test
    public void menuButtonsPlayTheClickLoadedFromAssets() {
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reads MainActivity's private soundAudio field. Setup must already have set its button
        // sound, which is then swapped for a raw sample the shadow pool can identify.
        SoundAudio soundAudio = ReflectionHelpers.getField(menu, "soundAudio");
        assertNotNull(soundAudio.button);
        soundAudio.setButton(sample(R.raw.dut));
        menu.findViewById(R.id.btnKendang).performClick();
        menu.findViewById(R.id.btnKetipung).performClick();
        menu.findViewById(R.id.btnAbout).performClick();
        // Three clicks give three playbacks of the same sample, so each menu button plays the
        // click once.
        assertEquals(3, pool.getResourcePlaybacks(R.raw.dut).size());

        Interpolator bounce = menu.findViewById(R.id.btnAbout).getAnimation().getInterpolator();
        // At time 0 a value of 1 − e⁰·cos 0 gives exactly 0, hence the tight tolerance. At time 1
        // the value only has to be within 0.01 of 1, because the damped term need not have
        // vanished.
        assertEquals(0, bounce.getInterpolation(0), 1e-6);
        assertEquals(1, bounce.getInterpolation(1), 0.01);
    }

    @Test
    public void missingAssetThrows() {
        // The base path is static, so it stays set for later loads in the same process. It is
        // joined with the name to give sfx/missing.mp3, which openFd fails to open.
        SoundFactory.setAssetBasePath("sfx/");
        try {
            SoundFactory.createSoundFromAsset(manager, context, "missing.mp3");
            // Reached only if no exception came, which makes the empty catch below the passing
            // case.
            throw new AssertionError("no IOException");
        } catch (IOException expected) {
        }
    }

    @Test
    public void soundAudioPlaysTheSoundSetForACodeAndNothingForAnUnknownCode() {
        SoundAudio soundAudio = new SoundAudio();
        soundAudio.setCrash(sample(R.raw.simbal));
        soundAudio.setKet(sample(R.raw.kett));
        // Playing CRASH must play simbal and not kett.
        soundAudio.play(SoundAudio.CRASH);
        assertTrue(pool.wasResourcePlayed(R.raw.simbal));
        assertFalse(pool.wasResourcePlayed(R.raw.kett));
        pool.clearPlayed();
        // Code 0 matches no sound, so nothing plays and nothing throws.
        soundAudio.play(0);
        assertFalse(pool.wasResourcePlayed(R.raw.simbal) || pool.wasResourcePlayed(R.raw.kett));
    }

    @Test
    public void backgroundMusicPlaysPausesResumesAndStops() throws IOException {
        // Registers a 60-second source with no preparation delay, so prepare succeeds at once and
        // the player can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("music.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("music.mp3");
        player.prepare();
        ShadowMediaPlayer shadow = shadowOf(player);
        SoundAudio soundAudio = new SoundAudio();
        // Stopping before any music is set must not throw.
        soundAudio.stopSoundBg();
        soundAudio.setSoundBg(new Music(player));
        soundAudio.playSoundBg();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        soundAudio.pauseSoundBg();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadow.getState());
        soundAudio.resumSoundBg();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        // Stop leaves the player in STOPPED, from which it would need preparing again before
        // another start.
        soundAudio.stopSoundBg();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadow.getState());
    }
}
