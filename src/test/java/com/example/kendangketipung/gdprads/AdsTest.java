/*
 * Checks ads on the app's screens. The menu places a banner in its placeholder. Back on each drum
 * screen shows the loaded interstitial, the screen finishes once it is dismissed, and a new ad is
 * loaded. Without consent, requests ask for non-personalised ads. The interstitial lives in one
 * static field, so each pass of the loop depends on the load left by the pass before it.
 */
package com.example.kendangketipung.gdprads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.example.kendangketipung.KendangActivity;
import com.example.kendangketipung.KendangKidal;
import com.example.kendangketipung.KetipungActivity;
import com.example.kendangketipung.KetipungKidal;
import com.example.kendangketipung.MainActivity;
import com.example.kendangketipung.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuPutsTheBannerIntoItsPlaceholder() {
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout placeholder = menu.findViewById(R.id.fl_adplaceholder);
        assertTrue(placeholder.getChildAt(0) instanceof AdView);
    }

    @Test
    public void backOnADrumScreenShowsTheInterstitialClosesAndLoadsTheNext() {
        // Starting the menu begins the interstitial load, which idle completes. Every later pass
        // then finds an ad already loaded.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        for (Class<? extends Activity> screen : new Class[] {
                KendangActivity.class, KendangKidal.class, KetipungActivity.class, KetipungKidal.class}) {
            // Read straight from the static field, visible because the test shares its package.
            // Each pass starts with the ad the previous pass loaded.
            InterstitialAd loaded = AdsManager.interstitialAd;
            // A one-element array so the anonymous callback can set a flag the test reads
            // afterwards.
            boolean[] dismissed = {false};
            loaded.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    dismissed[0] = true;
                }
            });
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.findViewById(R.id.backPress).performClick();
            idle();
            // Both the dismissal and the screen finishing must have happened by the time the
            // looper is idle.
            assertTrue(screen.getSimpleName(), dismissed[0] && activity.isFinishing());
            assertNotNull(AdsManager.interstitialAd);
            // A different, newly loaded ad replaces the shown one, ready for the next screen.
            assertNotSame(loaded, AdsManager.interstitialAd);
        }
    }

    @Test
    public void requestWithoutConsentIsNonPersonalised() {
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The consent update here reports UNKNOWN, which is not PERSONALIZED. getAdRequest
        // therefore adds the extra npa with the value 1.
        GDPR.updateConsentStatus(menu);
        assertEquals("1", AdsManager.getAdRequest(menu).getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }
}
