/*
 * Holds the drum sounds and background music and plays them by id. Callers pass each Sound in
 * through its setter, then call play with one of the int constants 1 to 18, which a switch maps to
 * the matching field. The background track is a Music object driven through the play, pause,
 * resume and stop wrappers. Nothing here loads audio itself, so every sound must be set before it
 * is played.
 */
package com.example.kendangketipung.util;

import android.media.MediaPlayer;

import com.example.kendangketipung.audio.music.Music;
import com.example.kendangketipung.audio.sound.Sound;

import java.util.ArrayList;
import java.util.List;

public class SoundAudio {
    /**
     * Public as well as settable, so callers can reach soundBg and button directly without going
     * through the wrappers.
     */
    public Music soundBg;
    public Sound button;

    private Sound dang;
    private Sound dang_low;
    private Sound dang_med;
    private Sound dang_high;
    private Sound tang;
    private Sound crash;
    private Sound ket;
    private Sound pek_1;
    private Sound tabla_1;
    private Sound tabla_2;
    private Sound tak;
    private Sound kentrung;
    private Sound kemprang_a;
    private Sound kemprang_b;
    private Sound kulanter_a;
    private Sound kulanter_b;
    private Sound pong;
    private Sound pang;

    /**
     * Ids accepted by play, 1 through 18 with no gaps; any other int falls to the default branch
     * and plays nothing.
     */
    public static final int DANG = 1;
    public static final int DANG_LOW = 2;
    public static final int DANG_MED = 3;
    public static final int DANG_HIGH = 4;
    public static final int TABLA_1 = 5;
    public static final int TABLA_2 = 6;
    public static final int PEK_1 = 7;
    public static final int KET = 8;
    public static final int TANG = 9;
    public static final int TAK = 10;
    public static final int CRASH = 11;
    public static final int KENTRUNG = 12;
    public static final int KEMPRANG_A = 13;
    public static final int KEMPRANG_B = 14;
    public static final int KULANTER_A = 15;
    public static final int KULANTER_B = 16;
    public static final int PONG = 17;
    public static final int PANG = 18;


    public void play(int tipe)
    {
        // An id whose setter was never called leaves its field null, so play throws
        // NullPointerException; for example, play(DANG) before setDang.
        switch (tipe)
        {
            case DANG:
                dang.play();
                break;
            case DANG_LOW:
                dang_low.play();
                break;
            case DANG_HIGH:
                dang_high.play();
                break;
            case DANG_MED:
                dang_med.play();
                break;
            case TABLA_1:
                tabla_1.play();
                break;
            case TABLA_2:
                tabla_2.play();
                break;
            case PEK_1:
                pek_1.play();
                break;
            case KET:
                ket.play();
                break;
            case TANG:
                tang.play();
                break;
            case TAK:
                tak.play();
                break;
            case CRASH:
                crash.play();
                break;
            case KENTRUNG:
                kentrung.play();
                break;
            case KEMPRANG_A:
                kemprang_a.play();
                break;
            case KEMPRANG_B:
                kemprang_b.play();
                break;
            case KULANTER_A:
                kulanter_a.play();
                break;
            case KULANTER_B:
                kulanter_b.play();
                break;
            case PONG:
                pong.play();
                break;
            case PANG:
                pang.play();
                break;
            default:
                break;
        }

    }
    /**
     * Setters only store the reference; nothing is loaded or played here.
     */
    public void setDang(Sound dang) {
        this.dang = dang;
    }
    public void setDang_high(Sound dang_high) {
        this.dang_high = dang_high;
    }
    public void setDang_med(Sound dang_med) {this.dang_med = dang_med;}
    public void setDang_low(Sound dang_low) {
        this.dang_low = dang_low;
    }

    public void setTang(Sound tang) {
        this.tang = tang;
    }

    public void setCrash(Sound crash) {
        this.crash = crash;
    }

    public void setKet(Sound ket) {this.ket = ket;}

    public void setPek_1(Sound pek_1) {
        this.pek_1 = pek_1;
    }

    public void setTabla_1(Sound tabla_1) {
        this.tabla_1 = tabla_1;
    }

    public void setTabla_2(Sound tabla_2) {this.tabla_2 = tabla_2;}

    public void setTak(Sound tak) {this.tak = tak;}

    public void setKentrung(Sound kentrung){this.kentrung = kentrung;}

    public void setKemprang_a(Sound kemprang_a){this.kemprang_a = kemprang_a;}

    public void setKemprang_b(Sound kemprang_b){this.kemprang_b = kemprang_b;}

    public void setKulanter_a(Sound kulanter_a) {this.kulanter_a = kulanter_a;}

    public void setKulanter_b(Sound kulanter_b){this.kulanter_b = kulanter_b;}

    public void setPong(Sound pong) {
        this.pong = pong;
    }

    public void setPang(Sound pang) {
        this.pang = pang;
    }

    public void setButton(Sound button) {
        this.button = button;
    }

    /**
     * Throws NullPointerException if setButton has not been called; unlike stopSoundBg, this
     * method and the other background wrappers do not check for null.
     */
    public void playButton()
    {
        this.button.play();
    }

    public void setSoundBg(Music soundBg)
    {
        this.soundBg = soundBg;
    }

    /**
     * Returns the MediaPlayer that soundBg reports, so callers can work with it directly; soundBg
     * must be set first.
     */
    public MediaPlayer getSoundPlayer()
    {
        return soundBg.getMediaPlayer();
    }

    public void playSoundBg()
    {
        this.soundBg.play();
    }

    public void resumSoundBg()
    {
        this.soundBg.resume();
    }

    public void pauseSoundBg()
    {
        this.soundBg.pause();
    }

    public void stopSoundBg()
    {
        // The only null-guarded background call, so stopping before setSoundBg does nothing
        // instead of crashing.
        if(soundBg != null)
            this.soundBg.stop();
    }

    /**
     * Registers the listener on soundBg instead of returning anything.
     */
    public void getCompletion(MediaPlayer.OnCompletionListener listener)
    {
        soundBg.setOnCompletionListener(listener);
    }

    /**
     * Builds a new mutable list on every call, so a caller may change its copy without affecting
     * later calls; it always holds six entries, each the same file name.
     */
    public static List<String> listKendang()
    {
        List<String> kendang = new ArrayList<>();
        kendang.add("Bojo Galak.mp3");
        kendang.add("Bojo Galak.mp3");
        kendang.add("Bojo Galak.mp3");
        kendang.add("Bojo Galak.mp3");
        kendang.add("Bojo Galak.mp3");
        kendang.add("Bojo Galak.mp3");
        return kendang;
    }

    /**
     * Built the same way as listKendang: a fresh list of six entries, each the same file name.
     */
    public static List<String> listKetipung()
    {
        List<String> ketipung = new ArrayList<>();
        ketipung.add("Bojo Galak.mp3");
        ketipung.add("Bojo Galak.mp3");
        ketipung.add("Bojo Galak.mp3");
        ketipung.add("Bojo Galak.mp3");
        ketipung.add("Bojo Galak.mp3");
        ketipung.add("Bojo Galak.mp3");
        return ketipung;
    }
}
