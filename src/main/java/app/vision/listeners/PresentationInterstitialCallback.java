/*
 * Reacts to the home screen's interstitial being shown, dismissed or failing, reaching the
 * PresentationFenrovioVision through the PresentationAdCallback it was given. After dismissal or
 * failure it clears that activity's interstitialAd. On dismissal it also chains a fresh load,
 * whose callback is a new PresentationAdCallback, so the next card click can find an ad ready.
 * Dismissal starts whatever pendingIntent holds at that moment.
 */
package app.vision.listeners;

import android.util.Log;

import app.elradex.harpchristsmallchoir.R;

import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class PresentationInterstitialCallback extends FullScreenContentCallback {
    public final PresentationAdCallback callback;

    public PresentationInterstitialCallback(PresentationAdCallback callback) {
        super(0);
        this.callback = callback;
    }

    /**
     * Order on dismissal: the shown ad is cleared, the next interstitial is requested, and only
     * then is pendingIntent launched.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        PresentationAdCallback callback = this.callback;
        PresentationFenrovioVision activity = callback.activity;
        // Cleared before the reload, so no already-shown ad stays referenced while the new one is
        // loading.
        activity.interstitialAd = null;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        String interstitialId = activity.getString(R.string.interstitial_ad_unit_id);
        PresentationAdCallback btnCallback = new PresentationAdCallback(activity);
        InterstitialAd.load(activity, interstitialId, adRequest, btnCallback);

        PresentationFenrovioVision pendingActivity = callback.activity;
        pendingActivity.startActivity(pendingActivity.pendingIntent);
    }

    /**
     * On show failure only the reference is cleared. No new ad is requested and pendingIntent is
     * not started.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent() {
        callback.activity.interstitialAd = null;
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.e("TAG", "The ad was shown.");
    }
}
