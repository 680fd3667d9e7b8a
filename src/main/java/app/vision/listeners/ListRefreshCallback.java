/*
 * Serves as a consent result listener, a synchronization critical section and an O.b_2
 * implementation, all through one host reference. execute resets the client health metrics of an
 * Uploader host. onResult logs any consent form error, then loads ads and refreshes the options
 * menu of a ListBaseVision host, depending on the state of its consent manager.
 */
package app.vision.listeners;

import android.util.Log;

import app.ads.AdManager;

import app.elradex.harpchristsmallchoir.vision.view.ListBaseVision;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.ump.FormError;

/**
 * One class serves several interfaces. host must be an Uploader when execute() is called, and a
 * ListBaseVision when onResult is called.
 */
public final class ListRefreshCallback implements AdManager.Listener, SynchronizationGuard.CriticalSection, O.b_2 {
    public final Object host;

    public ListRefreshCallback(Object obj) {
        this.host = obj;
    }

    @Override // SynchronizationGuard.CriticalSection, O.b_2
    public Object execute() {
        // Any other host type makes this cast throw ClassCastException.
        Uploader target = (Uploader) this.host;
        target.clientHealthMetricsStore.resetClientMetrics();
        // The critical section produces no value, so null is always returned.
        return null;
    }

    @Override // app.ads.AdManager.Listener
    public void onResult(FormError formError) {
        ListBaseVision listBaseVision = (ListBaseVision) this.host;
        // A null error only skips the log; the checks below still run.
        if (formError != null) {
            Log.w("TAG", formError.getErrorCode() + ": " + formError.getMessage());
        }
        // The two checks are independent. Both can act on one result, or neither acts when the
        // manager is neither loaded nor allowed to request ads.
        if (listBaseVision.consentManager.isLoaded()) {
            listBaseVision.loadAds();
        }
        if (listBaseVision.consentManager.canRequestAds()) {
            listBaseVision.invalidateOptionsMenu();
        }
    }
}
