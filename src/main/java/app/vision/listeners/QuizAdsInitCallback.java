/*
 * Runs after MobileAds initialization for the quiz screen. It stores the QuizVision and, when
 * called, uses it both as the context for the banner_custom unit string and as the owner of the
 * adContainer the banner fills.
 */
package app.vision.listeners;

import app.ads.BannerAds;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.QuizVision;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;


/**
 * Once the ads SDK has initialized, loads the custom banner into the quiz's ad container.
 */
public final class QuizAdsInitCallback implements OnInitializationCompleteListener {
    public final QuizVision quiz;

    public QuizAdsInitCallback(QuizVision quizVision) {
        this.quiz = quizVision;
    }

    @Override
    public void onInitializationComplete() {
        QuizVision quizVision = this.quiz;
        BannerAds.loadBanner(quizVision, quizVision.getString(R.string.banner_custom), this.quiz.adContainer);
    }
}
