package com.example.kendangketipung.audio.sound;

import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Holds the SoundPool that the Sounds made by SoundFactory are loaded into and played on.
 */
public class SoundManager {
    private final SoundPool soundPool;

    public SoundManager(int maxStreams) {
        this.soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
    }

    SoundPool getSoundPool() {
        return soundPool;
    }
}
