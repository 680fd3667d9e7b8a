/*
 * Reacts to the full-screen events of a LetterFenrovioVison's interstitial. Dismissal clears the
 * stored ad and loads the next one at once. A failure to show only clears the ad, and a successful
 * show only logs.
 */
package app.vision.listeners;

import android.util.Log;

import app.elradex.harpchristsmallchoir.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class LetterInterstitialCallback extends FullScreenContentCallback {
    public final LetterAdLoadCallback owner;

    public LetterInterstitialCallback(LetterAdLoadCallback letterAdLoadCallback) {
        super(0);
        this.owner = letterAdLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The stored ad is cleared before the new load starts, so the activity holds no ad until
        // onAdLoaded fires again.
        this.owner.letter.interstitialAd = null;
        // The new load uses the ad unit id from the open_ads_unit string and a fresh
        // LetterAdLoadCallback. On success that callback attaches a new instance of this class,
        // which closes the load, show, dismiss and reload cycle.
        InterstitialAd.load(this.owner.letter, this.owner.letter.getString(R.string.open_ads_unit), new AdRequest(new AdRequest.Builder()), new LetterAdLoadCallback(this.owner.letter));
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        // No reload happens on this path, so the activity stays without an interstitial.
        this.owner.letter.interstitialAd = null;
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("TAG", "The ad was shown.");
    }
}
