/*
 * Handles the full-screen events of a loaded interstitial for the activity held by the owning
 * InterstitialLoadCallback. If the ad is dismissed or fails to show, it clears the activity's
 * interstitialAd and moves on to the splash. A successful show is only logged.
 */
package app.vision.listeners;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback callback;

    public InterstitialContentCallback(InterstitialLoadCallback callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialLoadCallback callback = this.callback;
        // Clearing the field means a later countdown finish finds null and goes straight to the
        // splash instead of showing this used ad again.
        callback.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        callback.activity.openSplash();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        InterstitialLoadCallback callback = this.callback;
        callback.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        callback.activity.openSplash();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
