// Stand-in for the mobile-ads interstitial ad under its readable name; F1.a_2 is the ad itself.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, F1.b_2 callback) {
        F1.a_2.b(context, adUnitId, request, callback);
    }

    public abstract void show(Activity activity);
}
