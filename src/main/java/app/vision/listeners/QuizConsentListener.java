/*
 * Closes the quiz screen's consent step, and in its other role stops a scheduled job when a task
 * completes. onResult casts target to QuizVision and onComplete casts it to ScheduledFuture, so
 * calling the method that does not match the object passed in throws ClassCastException.
 */
package app.vision.listeners;

import android.util.Log;

import app.ads.AdManager;

import app.elradex.harpchristsmallchoir.vision.view.QuizVision;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.FormError;

import java.util.concurrent.ScheduledFuture;

/**
 * One class serves two roles. target holds a QuizVision when used as an AdManager listener, and a
 * ScheduledFuture when used as a task listener.
 */
public final class QuizConsentListener implements AdManager.Listener, OnCompleteListener {
    public final Object target;

    public QuizConsentListener(Object target) {
        this.target = target;
    }

    @Override // app.ads.AdManager.Listener
    public void onResult(FormError formError) {
        QuizVision quizVision = (QuizVision) this.target;
        if (formError != null) {
            Log.w("TAG", formError.getErrorCode() + ": " + formError.getMessage());
        }
        // Ads start only once the manager reports it is loaded, whether or not a form error came
        // back.
        if (quizVision.adManager.isLoaded()) {
            quizVision.initAds();
        }
        // Checked independently of isLoaded, so the options menu is rebuilt whenever ads may be
        // requested, even if ads were not started above.
        if (quizVision.adManager.canRequestAds()) {
            quizVision.invalidateOptionsMenu();
        }
    }

    /**
     * cancel(false) lets a run already in progress finish and only stops later runs.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }
}
