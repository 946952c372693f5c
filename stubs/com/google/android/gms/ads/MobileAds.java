// Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad server:
// every request is answered later on the main looper, with no fill unless a test switched it on.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    private static boolean fill;

    /**
     * This does nothing here, whereas the real call starts the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }

    /**
     * For tests only: when true, later requests are filled instead of failing with no fill.
     */
    public static void setFillForTesting(boolean fill) {
        MobileAds.fill = fill;
    }

    /**
     * Posts the answer to a request to the main looper, as the real SDK answers after loadAd returns.
     */
    static void answer(Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(fill ? loaded : failed);
    }
}
