/*
 * Reports how a Task<Void> ended by writing one debug log line under the
 * PresentationFenrovioVision tag. The activity serves only as a Context for reading the two
 * message strings; nothing on the screen changes.
 */
package app.vision.listeners;

import android.content.Context;
import android.util.Log;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TopicSubscribeListener implements OnCompleteListener<Void> {
    public final PresentationFenrovioVision activity;

    public TopicSubscribeListener(PresentationFenrovioVision activity) {
        this.activity = activity;
    }

    /**
     * This only logs. The task outcome just chooses between two string resources, and the
     * exception from a failed task is not logged.
     */
    @Override
    public final void onComplete(Task<Void> task) {
        Context context = activity;
        // The success string is fetched before the outcome is checked, so it is read even when the
        // task failed.
        String deleted = context.getString(R.string.msg_token_deleted);
        String message = task.isSuccessful()
                ? deleted
                : context.getString(R.string.msg_token_delete_error);
        Log.d("PresentationFenrovioVision >>>>>>", message);
    }
}
