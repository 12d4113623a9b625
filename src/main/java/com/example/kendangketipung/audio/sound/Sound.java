package com.example.kendangketipung.audio.sound;

/**
 * A sample loaded into a SoundManager's pool.
 */
public class Sound {
    private final SoundManager soundManager;
    private final int soundId;

    Sound(SoundManager soundManager, int soundId) {
        this.soundManager = soundManager;
        this.soundId = soundId;
    }

    /**
     * Plays the sample once at full volume.
     */
    public void play() {
        soundManager.getSoundPool().play(soundId, 1, 1, 0, 0, 1);
    }
}
