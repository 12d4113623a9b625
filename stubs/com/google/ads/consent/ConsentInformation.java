// Stand-in for Google's consent SDK, which no registry here serves. It always answers that the user gave no consent.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation();
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN);
    }
}
