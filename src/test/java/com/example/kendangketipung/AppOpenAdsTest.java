/*
 * Checks the app open ads held by the Application, driving them through Robolectric's main looper.
 * One test takes the menu through two trips to the background and back. The other makes the loaded
 * ad older by rewriting its private load time. Both tests read the same OpenAds instance, so
 * whether an ad is available depends on what earlier steps in the same test have loaded or shown.
 */
package com.example.kendangketipung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.example.kendangketipung.gdprads.OpenAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdsTest {
    /**
     * Four hours in milliseconds: 4 × 3,600,000 = 14,400,000. The second test probes this age
     * limit from both sides.
     */
    private static final long FOUR_HOURS = 4 * 3600000L;

    /**
     * The instance that MyApplication.onCreate stores, so the tests see the same ads the app
     * itself shows.
     */
    private final OpenAds openAds = ((MyApplication) RuntimeEnvironment.getApplication()).openAds;

    /**
     * Runs every task queued on the main looper. The assertions after it show that pending ad
     * loads finish there.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsOnFirstStartShowsOnEachReturnAndLoadsAnother() {
        // Installs the process lifecycle provider by hand, as the manifest would on a device.
        // Without it the process never reports leaving and re-entering the foreground.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                BuildConfig.APPLICATION_ID + ".lifecycle-process");
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        // The first start has already loaded an ad, with no idle needed.
        assertTrue(openAds.isAdAvailable());
        for (int i = 0; i < 2; i++) {
            menu.pause().stop();
            // The process counts as stopped 700 ms after its last activity stops.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Coming back after the process counted as stopped is the return that makes the ad
            // show.
            menu.restart();
            // Shown and dismissed: the ad is dropped and the next one is loading.
            assertFalse(openAds.isAdAvailable());
            idle();
            assertTrue(openAds.isAdAvailable());
            menu.resume();
        }
        menu.pause().stop().destroy();
    }

    @Test
    public void adOlderThanFourHoursIsNotShownButReplaced() {
        openAds.fetchAd();
        idle();
        long loadTime = ReflectionHelpers.getField(openAds, "loadTime");
        // One minute short of four hours old: the ad still counts as available.
        ReflectionHelpers.setField(openAds, "loadTime", loadTime - FOUR_HOURS + 60000);
        assertTrue(openAds.isAdAvailable());
        // Exactly four hours old already counts as expired, so the limit excludes its end point.
        ReflectionHelpers.setField(openAds, "loadTime", loadTime - FOUR_HOURS);
        assertFalse(openAds.isAdAvailable());
        openAds.showAdIfAvailable();
        // No "Will show ad." log line means the expired ad was not shown. After idling, a fresh
        // one has been fetched in its place.
        assertEquals(0, ShadowLog.getLogsForTag("OpenAds").stream().filter(log -> log.msg.equals("Will show ad.")).count());
        idle();
        assertTrue(openAds.isAdAvailable());
    }
}
