/*
 * Handles the consent item of a popup menu. It pauses the activity's countdown, then does one of
 * three things: shows the consent form, posts an error task that reports why the form cannot be
 * shown, or starts one retry of the consent information update. Every outcome reports through the
 * single MyActivityErrorCallback built for the activity. It shares state with MyActivity through
 * that activity's adShowing, timerPaused and countDownTimer fields. It shares state with the
 * consent library through the lock and retryInProgress flag of ConsentInformation.
 */
package app.vision.listeners;

import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.MyActivity;

import com.google.android.ump.ConsentComponent;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentFormStore;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.ConsentRequester;
import com.google.android.ump.ConsentRequiredErrorTask;
import com.google.android.ump.ConsentUpdateTask;
import com.google.android.ump.InformationNotLoadedErrorTask;
import com.google.android.ump.LoadFormTask;
import com.google.android.ump.MainThread;
import com.google.android.ump.NoConsentInformationErrorTask;
import com.google.android.ump.NoFormErrorTask;
import com.google.android.ump.RetryFailureListener;
import com.google.android.ump.RetrySuccessListener;

public final class ConsentMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Activity whose timer, flags and context every click uses; it is fixed at construction.
     */
    public final MyActivity activity;

    public ConsentMenuItemListener(MyActivity myActivity) {
        this.activity = myActivity;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem item) {
        // Any other item returns false, so the click counts as not handled. Every path past this
        // check returns true.
        if (item.getItemId() != R.id.action_consent) {
            return false;
        }
        // The timer is cancelled at most once. While an ad is showing it is left alone, and a
        // timer that is already paused is not cancelled again. Nothing in this method restarts it.
        if (!this.activity.adShowing && !this.activity.timerPaused) {
            this.activity.countDownTimer.cancel();
            this.activity.timerPaused = true;
        }
        // One callback object is shared by every outcome below, so the activity receives all
        // results through one path.
        MyActivityErrorCallback myActivityErrorCallback = new MyActivityErrorCallback(this.activity);
        ConsentFormStore formStore = ConsentComponent.from(this.activity).getFormStore();
        MainThread.check();
        ConsentInformation consentInformation = ConsentComponent.from(this.activity).getConsentInformation();
        if (consentInformation == null) {
            // With no consent information, the error task with code 8 is posted and nothing else
            // happens.
            MainThread.handler.post(new NoConsentInformationErrorTask(myActivityErrorCallback, 8));
        } else if (consentInformation.formStore.loadedInformation.get() != null
                || consentInformation.getConsentStatus() == ConsentStatus.REQUIRED) {
            // When consent is required, the form is not shown; the callback is posted instead.
            if (consentInformation.getConsentStatus() == ConsentStatus.REQUIRED) {
                // Example: status REQUIRED with nothing loaded still enters this branch because of
                // the second test, so code 11 is posted instead of the not-loaded error.
                MainThread.handler.post(new ConsentRequiredErrorTask(myActivityErrorCallback, 11));
            } else {
                // Here the information is loaded and consent is not REQUIRED, so the form cached
                // in the store decides the outcome.
                ConsentForm consentForm = formStore.form.get();
                if (consentForm == null) {
                    MainThread.handler.post(new NoFormErrorTask(myActivityErrorCallback, 12));
                } else {
                    // After show is called, a LoadFormTask with argument 1 is queued on the
                    // store's executor.
                    consentForm.show(this.activity, myActivityErrorCallback);
                    LoadFormTask loadTask = new LoadFormTask(formStore, 1);
                    formStore.executor.execute(loadTask);
                }
            }
        } else {
            // The information is not loaded. The not-loaded error is posted first in every case,
            // and the retry below, if it starts, runs in addition to it.
            MainThread.handler.post(new InformationNotLoadedErrorTask(myActivityErrorCallback, 8));
            // A retry is attempted only when an update was requested earlier. Without one, the
            // method falls through to the warning.
            if (consentInformation.isUpdateRequested()) {
                boolean retryInProgress;
                synchronized (consentInformation.lock) {
                    retryInProgress = consentInformation.retryInProgress;
                }
                // The in-progress flag is read and set under the lock, so only one retry is
                // started while it stays true.
                if (!retryInProgress) {
                    synchronized (consentInformation.lock) {
                        consentInformation.retryInProgress = true;
                    }
                    // The retry reuses the parameters stored from the earlier update request, with
                    // success and failure listeners built around the same ConsentInformation.
                    ConsentRequestParameters requestParameters = consentInformation.updatedParameters;
                    RetrySuccessListener successListener = new RetrySuccessListener(consentInformation, 9);
                    RetryFailureListener failureListener = new RetryFailureListener(consentInformation);
                    ConsentRequester requester = consentInformation.requester;
                    ConsentUpdateTask retryTask = new ConsentUpdateTask(requester, this.activity, requestParameters, successListener, failureListener);
                    // Returns right after queuing the retry, so the warning below is skipped.
                    requester.executor.execute(retryTask);
                    return true;
                }
            }
            // Reached when no update was requested or a retry was already running. Both flags are
            // read again only so they can be logged.
            boolean updateCalled = consentInformation.isUpdateRequested();
            boolean retryRequestInProgress;
            synchronized (consentInformation.lock) {
                retryRequestInProgress = consentInformation.retryInProgress;
            }
            Log.w("UserMessagingPlatform",
                    "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled
                    + ", retryRequestIsInProgress=" + retryRequestInProgress);
        }
        return true;
    }
}
