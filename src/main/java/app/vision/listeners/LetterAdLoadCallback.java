package app.vision.listeners;

import android.util.Log;

import app.elradex.harpchristsmallchoir.vision.view.LetterFenrovioVison;

import com.google.android.gms.ads.LoadAdError;

/**
 * Load callback for the letter screen's interstitial. It stores the loaded ad on the activity.
 */
public final class LetterAdLoadCallback extends F1.b_2 {
    public final LetterFenrovioVison letter;

    public LetterAdLoadCallback(LetterFenrovioVison letterFenrovioVison) {
        this.letter = letterFenrovioVison;
    }

    @Override
    public void t(LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        // On failure the reference is cleared, so the screen holds no earlier ad.
        this.letter.interstitialAd = null;
        String error = String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
    }

    @Override
    public void v(Object object) {
        F1.a_2 interstitialAd = (F1.a_2) object;
        this.letter.interstitialAd = interstitialAd;
        Log.e("TAG", "onAdLoaded");
        // Registers the show callback, which also loads the next ad.
        interstitialAd.c(new LetterInterstitialCallback(this));
    }
}
