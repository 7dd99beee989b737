// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members the app calls.
package com.google.android.gms.ads;

public class MobileAds {
    /** Every banner of this stand-in is a test banner, so there is nothing to apply. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
