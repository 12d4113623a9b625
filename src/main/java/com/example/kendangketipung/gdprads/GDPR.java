package com.example.kendangketipung.gdprads;

import android.app.Activity;
import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * Keeps the user's consent status, which decides whether ad requests may be personalised.
 */
public class GDPR {
    // Google's published sample publisher id, which owns the test ad units in AdsManager.
    private static final String[] PUBLISHER_IDS = {"pub-3940256099942544"};
    private static ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    /**
     * On a failed update the status last known stays.
     */
    public static void updateConsentStatus(Activity activity) {
        ConsentInformation.getInstance(activity).requestConsentInfoUpdate(PUBLISHER_IDS, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus status) {
                consentStatus = status;
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                Log.d("GDPR", errorDescription);
            }
        });
    }

    static boolean isPersonalized() {
        return consentStatus == ConsentStatus.PERSONALIZED;
    }
}
