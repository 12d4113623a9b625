/*
 * Keeps one boolean setting in a static cache backed by SharedPreferences. initPreferences must
 * run first, because setKidal writes through the stored SharedPreferences, and isKidal returns
 * only the cached value, which is false before init.
 */
package com.example.kendangketipung.util;

import android.content.SharedPreferences;

public class Preferences {
    private static final String KIDAL_PREF = "com.realdrumkendang.superdrumdeluxe.kidal";
    private static SharedPreferences sharedPreferences;
    private static boolean kidal;

    public static void initPreferences(SharedPreferences preferences)
    {
        sharedPreferences = preferences;
        kidal = sharedPreferences.getBoolean(KIDAL_PREF, false);
    }

    public static boolean isKidal(){
        return kidal;
    }

    public static void setKidal(boolean kidal) {
        Preferences.kidal = kidal;
        sharedPreferences.edit()
                .putBoolean(KIDAL_PREF, kidal)
                .apply();
    }
}
