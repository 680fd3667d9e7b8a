package app.vision.listeners;

import A1.i1_2;

import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.MyActivity;

import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.w7;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentRequestParameters;

import j2.K_2;
import j2.j0_2;
import j2.m0_2;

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
        j2.q_2 consentInformation = j2.a_2.a(this.activity).c();
        K_2.a();
        j0_2 consentInformation2 = j2.a_2.a(this.activity).b();
        // Without consent information, the error callback is posted and the form is not shown.
        if (consentInformation2 == null) {
            K_2.a.post(new D1.a_2(myActivityErrorCallback, 8));
        } else if (consentInformation2.c.c.get() != null || consentInformation2.b() == 2) {
            // When b() returns 2, the form is not shown; the callback is posted instead.
            if (consentInformation2.b() == 2) {
                K_2.a.post(new w7(myActivityErrorCallback, 11));
            } else {
                ConsentForm consentForm = consentInformation.d.get();
                // No form was stored, so the error callback is posted in its place.
                if (consentForm == null) {
                    K_2.a.post(new D1.e_2(myActivityErrorCallback, 12));
                } else {
                    consentForm.show(this.activity, myActivityErrorCallback);
                    // After showing the form, a task is queued on the consent executor.
                    D1.q_2 loadTask = new D1.q_2(consentInformation, 1);
                    consentInformation.b.execute(loadTask);
                }
            }
        } else {
            // The error callback is posted before any retry starts.
            K_2.a.post(new i1_2(myActivityErrorCallback, 8));
            if (consentInformation2.c()) {
                boolean retryInProgress;
                synchronized (consentInformation2.e) {
                    retryInProgress = consentInformation2.g;
                }
                // The in-progress flag g is read and set under lock e, so only one retry is
                // started while g stays true.
                if (!retryInProgress) {
                    synchronized (consentInformation2.e) {
                        consentInformation2.g = true;
                    }
                    ConsentRequestParameters requestParameters = consentInformation2.h;
                    J1.d_2 successListener = new J1.d_2(consentInformation2, 9);
                    C1.x_2 failureListener = new C1.x_2(consentInformation2);
                    m0_2 requester = consentInformation2.b;
                    Cl retryTask = new Cl(requester, this.activity, requestParameters, successListener, failureListener);
                    requester.c.execute(retryTask);
                    // Returns right after queuing the retry; the log below is written only when no
                    // retry starts.
                    return true;
                }
            }
            boolean updateCalled = consentInformation2.c();
            boolean retryRequestInProgress;
            synchronized (consentInformation2.e) {
                retryRequestInProgress = consentInformation2.g;
            }
            Log.w("UserMessagingPlatform",
                    "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled
                    + ", retryRequestIsInProgress=" + retryRequestInProgress);
        }
        // Returns true for every consent path, marking the item as handled.
        return true;
    }
}
