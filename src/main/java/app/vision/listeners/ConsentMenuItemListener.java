package app.vision.listeners;

import A1.i1_2;

import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.MyActivity;

import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.w7;
import com.google.android.ump.ConsentComponent;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentFormStore;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.ConsentRequester;
import com.google.android.ump.MainThread;

/**
 * Handles the consent menu entry. It pauses the screen timer and then shows the consent form, or
 * retries the consent request.
 */
public final class ConsentMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final MyActivity activity;

    public ConsentMenuItemListener(MyActivity myActivity) {
        this.activity = myActivity;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.action_consent) {
            // Returning false lets other handlers process items this listener does not own.
            return false;
        }
        // The timer is cancelled only once, and not while an ad is showing, so timerPaused stays
        // in step with it.
        if (!this.activity.adShowing && !this.activity.timerPaused) {
            this.activity.countDownTimer.cancel();
            this.activity.timerPaused = true;
        }
        MyActivityErrorCallback myActivityErrorCallback = new MyActivityErrorCallback(this.activity);
        ConsentFormStore formStore = ConsentComponent.from(this.activity).getFormStore();
        MainThread.check();
        ConsentInformation consentInformation = ConsentComponent.from(this.activity).getConsentInformation();
        // Without consent information, the error callback is posted and the form is not shown.
        if (consentInformation == null) {
            MainThread.handler.post(new D1.a_2(myActivityErrorCallback, 8));
        } else if (consentInformation.formStore.loadedInformation.get() != null
                || consentInformation.getConsentStatus() == ConsentStatus.REQUIRED) {
            // When consent is required, the form is not shown; the callback is posted instead.
            if (consentInformation.getConsentStatus() == ConsentStatus.REQUIRED) {
                MainThread.handler.post(new w7(myActivityErrorCallback, 11));
            } else {
                ConsentForm consentForm = formStore.form.get();
                // No form was stored, so the error callback is posted in its place.
                if (consentForm == null) {
                    MainThread.handler.post(new D1.e_2(myActivityErrorCallback, 12));
                } else {
                    consentForm.show(this.activity, myActivityErrorCallback);
                    // After showing the form, a task is queued on the consent executor.
                    D1.q_2 loadTask = new D1.q_2(formStore, 1);
                    formStore.executor.execute(loadTask);
                }
            }
        } else {
            // The error callback is posted before any retry starts.
            MainThread.handler.post(new i1_2(myActivityErrorCallback, 8));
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
                    ConsentRequestParameters requestParameters = consentInformation.updatedParameters;
                    J1.d_2 successListener = new J1.d_2(consentInformation, 9);
                    C1.x_2 failureListener = new C1.x_2(consentInformation);
                    ConsentRequester requester = consentInformation.requester;
                    Cl retryTask = new Cl(requester, this.activity, requestParameters, successListener, failureListener);
                    requester.executor.execute(retryTask);
                    // Returns right after queuing the retry; the log below is written only when no
                    // retry starts.
                    return true;
                }
            }
            boolean updateCalled = consentInformation.isUpdateRequested();
            boolean retryRequestInProgress;
            synchronized (consentInformation.lock) {
                retryRequestInProgress = consentInformation.retryInProgress;
            }
            Log.w("UserMessagingPlatform",
                    "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled
                    + ", retryRequestIsInProgress=" + retryRequestInProgress);
        }
        // Returns true for every consent path, marking the item as handled.
        return true;
    }
}
