/*
 * Checks the menu screen: its buttons open the two drum screens, and its about and exit dialogs
 * rate, share, show more apps or close. Intents are read back from the application one at a time,
 * in the order they were started. Dialogs are found as the latest one shown, so each step opens
 * its dialog just before tapping it.
 */
package com.example.kendangketipung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Store links for this app's own id. The rate action is checked against the market link, and
     * share and the web fallback against the web link.
     */
    private static final String MARKET = "market://details?id=" + BuildConfig.APPLICATION_ID;
    private static final String WEB = "http://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;

    private MainActivity menu;
    private ShadowApplication app;

    @Before
    public void setUp() {
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    /**
     * Clicks a view in the newest dialog and returns the newest dialog afterwards. Callers check
     * isShowing on it to learn whether the click closed the dialog.
     */
    private Dialog tap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Removes and returns the oldest started intent not yet read, so each call consumes one; it
     * returns null once none remain.
     */
    private Intent next() {
        return app.getNextStartedActivity();
    }

    @Test
    public void menuButtonsOpenTheDrumScreens() {
        menu.findViewById(R.id.btnKendang).performClick();
        assertEquals(KendangActivity.class.getName(), next().getComponent().getClassName());
        menu.findViewById(R.id.btnKetipung).performClick();
        assertEquals(KetipungActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aboutDialogRatesSharesShowsMoreAndCloses() {
        menu.findViewById(R.id.btnAbout).performClick();
        // Rate closes the dialog and opens the market link.
        assertFalse(tap(R.id.btn_rate).isShowing());
        assertEquals(Uri.parse(MARKET), next().getData());

        menu.findViewById(R.id.btnAbout).performClick();
        tap(R.id.btn_share);
        // Share goes through a chooser wrapping a text intent made of the app name, a dash and the
        // web link.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(menu.getString(R.string.app_name) + " - " + WEB, share.getStringExtra(Intent.EXTRA_TEXT));

        menu.findViewById(R.id.btnAbout).performClick();
        tap(R.id.btn_more);
        assertEquals(Uri.parse(menu.getString(R.string.play_more_apps)), next().getData());

        menu.findViewById(R.id.btnAbout).performClick();
        // Close dismisses the dialog and starts nothing, which the null intent confirms.
        assertFalse(tap(R.id.btnClose).isShowing());
        assertNull(next());
    }

    @Test
    public void rateFallsBackToTheWebWhenNoAppTakesMarketLinks() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a handler only for the web link and turns on activity checking. Starting the
        // market intent then fails for lack of a handler, and rate must fall back to WEB.
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        app.checkActivities(true);

        menu.findViewById(R.id.btnAbout).performClick();
        tap(R.id.btn_rate);
        assertEquals(Uri.parse(WEB), next().getData());
    }

    @Test
    public void backOpensTheExitDialog() {
        // Back does not finish the menu but opens the exit dialog, and its close button keeps the
        // menu running.
        menu.onBackPressed();
        assertFalse(tap(R.id.btnClose).isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        // Later finishes the menu without starting anything.
        tap(R.id.text_later);
        assertTrue(menu.isFinishing());
        assertNull(next());
    }

    @Test
    public void exitDialogRateNowLeavesAndOpensTheRateLink() {
        menu.onBackPressed();
        tap(R.id.text_now);
        // The effects of rate-now show up only after the looper runs. The test idles first, then
        // checks that the menu finishes and the market link opens.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
        assertEquals(Uri.parse(MARKET), next().getData());
    }
}
