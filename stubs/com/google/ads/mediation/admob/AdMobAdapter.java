// Stand-in for Google's Mobile Ads SDK, which no registry here serves: the key under which a request's extras reach AdMob.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
