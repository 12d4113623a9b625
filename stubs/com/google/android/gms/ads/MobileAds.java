// Stand-in for Google's Mobile Ads SDK, which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Nothing to start: the stand-in ads need no set-up. */
    public static void initialize(Context context) {
    }
}
