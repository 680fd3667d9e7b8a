/*
 * Click handler for a quiz dialog button: it moves the quiz to its next question and then closes
 * the dialog.
 */
package app.vision.listeners;

import android.view.View;

import app.elradex.harpchristsmallchoir.vision.view.QuizVision;

public final class QuizStopListener implements View.OnClickListener {
    public final QuizVision quiz;
    public final androidx.appcompat.app.AlertDialog dialog;

    public QuizStopListener(QuizVision quizVision, androidx.appcompat.app.AlertDialog dialog) {
        this.quiz = quizVision;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The question advances before dismiss, so the next question is already set when the
        // dialog closes.
        this.quiz.nextQuestion();
        this.dialog.dismiss();
    }
}
