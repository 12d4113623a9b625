/*
 * Checks that Preferences keeps its kidal flag in the SharedPreferences passed to initPreferences.
 * A fresh file reads false, and after setKidal(true) a second init on the same file reads true.
 */
package com.example.kendangketipung.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    @Test
    public void leftHandedFlagIsKeptThroughInitPreferences() {
        // A private file named test, which starts empty in each Robolectric test, so the first
        // read gives false.
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
        Preferences.initPreferences(preferences);
        assertFalse(Preferences.isKidal());
        Preferences.setKidal(true);
        Preferences.initPreferences(preferences);
        assertTrue(Preferences.isKidal());
    }
}
