package com.example.kendangketipung.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

/**
 * Loads Sounds from the app's assets, below a base path that applies to every later load.
 */
public class SoundFactory {
    private static String assetBasePath = "";

    public static void setAssetBasePath(String assetBasePath) {
        SoundFactory.assetBasePath = assetBasePath;
    }

    /**
     * Throws an IOException when the asset is missing.
     */
    public static Sound createSoundFromAsset(SoundManager soundManager, Context context, String assetPath) throws IOException {
        try (AssetFileDescriptor afd = context.getAssets().openFd(assetBasePath + assetPath)) {
            return new Sound(soundManager, soundManager.getSoundPool().load(afd, 1));
        }
    }
}
