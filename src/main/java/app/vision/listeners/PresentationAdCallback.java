/*
 * Receives the result of an interstitial ad load for a PresentationFenrovioVision. A failure logs
 * the message and clears the activity's interstitialAd. A success stores the ad there and attaches
 * a PresentationInterstitialCallback, built from this object, to handle its full-screen events.
 */
package app.vision.listeners;

import android.util.Log;

import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class PresentationAdCallback extends InterstitialAdLoadCallback {
    public final PresentationFenrovioVision activity;

    public PresentationAdCallback(PresentationFenrovioVision fenrovio) {
        this.activity = fenrovio;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("PresentationFenrovioVision >>>>>>", loadAdError.getMessage());
        // Clearing on failure drops any ad stored earlier, so a failed load leaves no ad rather
        // than an old one.
        this.activity.interstitialAd = null;
        String error = String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        Log.e("PresentationFenrovioVision >>>>>>", "onAdLoaded");
        // The content callback is attached as soon as the ad loads, before it can be shown, so
        // every show event of this ad reaches it.
        interstitialAd.setFullScreenContentCallback(new PresentationInterstitialCallback(this));
    }
}
