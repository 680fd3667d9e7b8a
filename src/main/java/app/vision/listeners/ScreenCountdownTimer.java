package app.vision.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.elradex.harpchristsmallchoir.vision.view.MyActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ScreenCountdownTimer extends CountDownTimer {
    public final MyActivity activity;
    public final TextView timerText;

    public ScreenCountdownTimer(MyActivity activity, long remainingMillis, TextView timerText) {
        // onTick runs every 50 ms.
        super(remainingMillis, 50L);
        this.activity = activity;
        this.timerText = timerText;
    }

    @Override
    public final void onFinish() {
        MyActivity activity = this.activity;
        // This is set before the ad is shown, so MyActivityErrorCallback will not restart the
        // timer while the ad is up.
        activity.adShowing = true;
        TextView timerText = this.timerText;
        timerText.setText("Pronto!");
        activity.skipButton.setVisibility(View.VISIBLE);
        InterstitialAd ad = this.activity.interstitialAd;
        // If an ad is loaded, it is shown and openSplash waits for InterstitialContentCallback.
        // Otherwise the flow goes straight to the splash and, if isLoaded() holds,
        // loads an interstitial.
        if (ad != null) {
            ad.show(this.activity);
            return;
        }
        this.activity.openSplash();
        if (this.activity.consentManager.isLoaded()) {
            this.activity.loadInterstitial();
        }
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        activity.remainingMillis = millisUntilFinished;
        // The value is rounded up: 5000 ms and 4950 ms show 5, and 999 ms shows 1.
        final long remainingSeconds = (millisUntilFinished + 999) / 1000;
        String text = "Segundos restantes: " + remainingSeconds;
        timerText.setText(text);
    }
}
