/*
 * Button handler that shares the current quiz song as text through SharedAction and then closes
 * the dialog it belongs to.
 */
package app.vision.listeners;

import android.view.View;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.QuizVision;

import app.elradex.harpchristsmallchoir.controller.provider.SharedAction;

public final class ShareResultListener implements View.OnClickListener {
    public final QuizVision quiz;
    public final androidx.appcompat.app.AlertDialog dialog;

    public ShareResultListener(QuizVision quizVision, androidx.appcompat.app.AlertDialog dialog) {
        this.quiz = quizVision;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        QuizVision quizVision = this.quiz;
        // The text is the title followed by "?", then a line with the musician label and the first
        // answer, a blank line and the info text. For title T and first answer A it begins "T?"
        // and then "<musician label> : A". If answers is empty, this line throws.
        String str = quizVision.currentSong.title + "?\n" + quizVision.getString(R.string.musician) + " : " + this.quiz.currentSong.answers[0] + "\n\n" + this.quiz.currentSong.info.toString();
        new SharedAction(this.quiz);
        // The share call is static and follows the SharedAction construction above it.
        SharedAction.shared(str);
        this.dialog.dismiss();
    }
}
