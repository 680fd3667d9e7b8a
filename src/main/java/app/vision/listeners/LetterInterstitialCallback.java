package app.vision.listeners;

import android.util.Log;

import app.elradex.harpchristsmallchoir.R;

import com.google.android.gms.ads.AdRequest;

/**
 * Show callback for the letter screen's interstitial. Every path clears the stored ad so it is
 * never shown twice.
 */
public final class LetterInterstitialCallback extends A0.j_2 {
    public final LetterAdLoadCallback owner;

    public LetterInterstitialCallback(LetterAdLoadCallback letterAdLoadCallback) {
        super(0);
        this.owner = letterAdLoadCallback;
    }

    @Override
    public void s() {
        this.owner.letter.interstitialAd = null;
        // Right away starts loading a fresh ad with a new load callback, so a later show has one
        // ready.
        F1.a_2.b(this.owner.letter, this.owner.letter.getString(R.string.open_ads_unit), new AdRequest(new AdRequest.Builder()), new LetterAdLoadCallback(this.owner.letter));
    }

    @Override
    public void u() {
        // After a failed show the ad is dropped rather than kept for a retry.
        this.owner.letter.interstitialAd = null;
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public void w() {
        Log.e("TAG", "The ad was shown.");
    }
}
