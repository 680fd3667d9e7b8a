package app.vision.listeners;

import android.util.Log;

import app.ads.AdManager;
import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.FormError;
import com.google.firebase.messaging.WithinAppServiceConnection;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * target depends on the entry point: an activity for onResult, a WithinAppServiceConnection.BindRequest
 * for onComplete, and a remote config response for then.
 */
public final class PresentationFenrovioCallback implements AdManager.Listener, OnCompleteListener, SuccessContinuation {
    public final Object target;

    public PresentationFenrovioCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onResult(FormError formError) {
        PresentationFenrovioVision activity = (PresentationFenrovioVision) target;
        if (formError != null) {
            Log.w("PresentationFenrovioVision >>>>>>", formError.getErrorCode() + ": " + formError.getMessage());
        }
        // Loading ads and refreshing the menu are gated by two separate checks, isLoaded and
        // canRequestAds. Either one can happen without the other.
        if (activity.consentManager.isLoaded()) {
            activity.loadAds();
        }

        if (activity.consentManager.canRequestAds()) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public final void onComplete(Task task) {
        WithinAppServiceConnection.BindRequest request = (WithinAppServiceConnection.BindRequest) target;
        // Whatever the outcome of task, the pending result is completed with null. Neither success
        // nor failure is passed on.
        request.taskCompletionSource.trySetResult(null);
    }

    @Override
    public final Task then(Object o) {
        ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) target;
        // The argument o is ignored. The returned task is already complete and holds target.
        return Tasks.forResult(response);
    }
}
