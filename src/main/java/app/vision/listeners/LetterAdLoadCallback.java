/*
 * Receives the result of an interstitial ad load for a LetterFenrovioVison and keeps that
 * activity's interstitialAd field in step: null after a failure, the loaded ad after a success. A
 * loaded ad gets a LetterInterstitialCallback holding this object, so later show events reach the
 * same activity.
 */
package app.vision.listeners;

import android.util.Log;

import app.elradex.harpchristsmallchoir.vision.view.LetterFenrovioVison;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class LetterAdLoadCallback extends InterstitialAdLoadCallback {
    public final LetterFenrovioVison letter;

    public LetterAdLoadCallback(LetterFenrovioVison letterFenrovioVison) {
        this.letter = letterFenrovioVison;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        // Clearing on failure drops any ad stored earlier, so a failed load leaves no ad rather
        // than an old one.
        this.letter.interstitialAd = null;
        String error = String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.letter.interstitialAd = interstitialAd;
        Log.e("TAG", "onAdLoaded");
        // Passing this object, not the activity, lets the content callback reach the activity
        // through letter.
        interstitialAd.setFullScreenContentCallback(new LetterInterstitialCallback(this));
    }
}
