package app.vision.listeners;

import app.ads.BannerAds;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.QuizVision;


/**
 * Once the ads SDK has initialized, loads the custom banner into the quiz's ad container.
 */
public final class QuizRatingCallback implements y1.b_2 {
    public final QuizVision quiz;

    public QuizRatingCallback(QuizVision quizVision) {
        this.quiz = quizVision;
    }

    @Override
    public void a() {
        QuizVision quizVision = this.quiz;
        BannerAds.loadBanner(quizVision, quizVision.getString(R.string.banner_custom), this.quiz.adContainer);
    }
}
