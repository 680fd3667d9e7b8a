/*
 * Runs when the consent form is dismissed. Any form error is shown as a toast. If the countdown
 * was paused and no ad is showing, the countdown resumes from the stored remainingMillis. Resuming
 * builds a fresh ScreenCountdownTimer, because a CountDownTimer has no way to continue after
 * cancel.
 */
package app.vision.listeners;

import android.widget.TextView;
import android.widget.Toast;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.MyActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class MyActivityErrorCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final MyActivity activity;

    public MyActivityErrorCallback(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        MyActivity activity = this.activity;
        if (formError != null) {
            // 0 is the value of Toast.LENGTH_SHORT.
            Toast.makeText(activity, formError.getMessage(), 0).show();
        }
        if (!activity.adShowing && activity.timerPaused) {
            // The flag is cleared before the new timer starts, so a second dismissal finds
            // timerPaused false and starts no second timer.
            activity.timerPaused = false;
            // This is the last value that onTick stored. For example, a pause with 3200 ms left
            // restarts at 3200 ms, and the text shows 4.
            long remainingMillis = activity.remainingMillis;
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
            }
            TextView timerText = activity.findViewById(R.id.countdown_text);
            activity.countDownTimer = new ScreenCountdownTimer(activity, remainingMillis, timerText);
            activity.countDownTimer.start();
        }
    }
}
