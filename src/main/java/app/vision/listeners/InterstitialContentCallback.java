package app.vision.listeners;

import android.util.Log;

/**
 * Dismissal and show failure both clear interstitialAd and go on to openSplash. A shown ad is
 * therefore never kept for a second showing.
 */
public final class InterstitialContentCallback extends A0.j_2 {
    public final InterstitialLoadCallback callback;

    public InterstitialContentCallback(InterstitialLoadCallback callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final void s() {
        InterstitialLoadCallback callback = this.callback;
        callback.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        callback.activity.openSplash();
    }

    @Override
    public final void u() {
        InterstitialLoadCallback callback = this.callback;
        callback.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        callback.activity.openSplash();
    }

    @Override
    public final void w() {
        Log.d("TAG", "The ad was shown.");
    }
}
