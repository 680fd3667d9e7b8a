/*
 * Receives the outcome of an interstitial load for MyActivity. On success it stores the ad and
 * attaches an InterstitialContentCallback, which handles the later show. On failure it clears the
 * ad and continues to the splash at once. Both paths reset interstitialRequested, so another load
 * can be requested.
 */
package app.vision.listeners;

import android.util.Log;

import app.elradex.harpchristsmallchoir.vision.view.MyActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MyActivity activity;

    public InterstitialLoadCallback(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("MyActivity", error.getMessage());
        MyActivity activity = this.activity;
        activity.interstitialAd = null;
        activity.interstitialRequested = false;
        activity.openSplash();
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        MyActivity activity = this.activity;
        activity.interstitialAd = ad;
        activity.interstitialRequested = false;
        Log.i("MyActivity", "onAdLoaded");
        // The content callback is given this object rather than the activity, and it reaches the
        // activity through this object's activity field.
        ad.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }
}
