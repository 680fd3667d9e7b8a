/*
 * Handles two unrelated callbacks through one untyped target field. As a permission result
 * callback, it shows a toast saying whether notification permission was granted. As a
 * synchronization critical section, it has the work initializer's scheduler schedule each active
 * transport context. Each method needs its matching target type, or its cast throws
 * ClassCastException.
 */
package app.vision.listeners;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * target is the activity for onActivityResult and a WorkInitializer for execute().
 */
public final class NotificationPermissionCallback implements ActivityResultCallback, SynchronizationGuard.CriticalSection {
    public final Object target;

    public NotificationPermissionCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object o) {
        PresentationFenrovioVision activity = (PresentationFenrovioVision) target;
        // The if unboxes this value, so a null result would throw NullPointerException; true means
        // the permission was granted.
        Boolean isGranted = (Boolean) o;
        if (isGranted) {
            Toast.makeText(activity, "Notifications permission granted", Toast.LENGTH_SHORT).show();
        } else {
            // The denial message stays on screen longer.
            Toast.makeText(activity, "FCM can't post notifications without POST_NOTIFICATIONS permission", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final Object execute() {
        WorkInitializer initializer = (WorkInitializer) target;
        // initializer.scheduler.schedule is called once for each entry from
        // initializer.store.loadActiveContexts(), always with 1.
        for (TransportContext entry : initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(entry, 1);
        }
        // The critical section has no result to report, so it returns null.
        return null;
    }
}
