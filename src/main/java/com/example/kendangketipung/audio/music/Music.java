/*
 * Wraps one MediaPlayer for background music. Play and resume both call start, so the player must
 * already be prepared, and after stop it must be prepared again before it can start.
 */
package com.example.kendangketipung.audio.music;

import android.media.MediaPlayer;

/**
 * Background music: wraps one MediaPlayer, which must be prepared before play.
 */
public class Music {
    private final MediaPlayer mediaPlayer;

    public Music(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void play() {
        mediaPlayer.start();
    }

    /**
     * Resume is the same call as play. It only continues from a pause because the player keeps its
     * position while paused.
     */
    public void resume() {
        mediaPlayer.start();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public void stop() {
        mediaPlayer.stop();
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mediaPlayer.setOnCompletionListener(listener);
    }
}
