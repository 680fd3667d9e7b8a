/*
 * Logs the outcome of an asynchronous Firebase Cloud Messaging token request. On failure it logs a
 * warning with the task's exception; on success it logs a debug line with the token, formatted
 * through a string resource.
 */
package app.vision.listeners;

import android.util.Log;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FcmTokenListener implements OnCompleteListener<String> {
    public final PresentationFenrovioVision activity;

    public FcmTokenListener(PresentationFenrovioVision activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w("PresentationFenrovioVision >>>>>>", "Fetching FCM registration token failed", task.getException());
        } else {
            // getResult() is read only after isSuccessful(), because on a failed task it throws
            // instead of returning a token.
            Log.d("PresentationFenrovioVision >>>>>>",
                    activity.getString(R.string.msg_token_fmt, task.getResult()));
        }
    }
}
