package app.vision.listeners;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

/**
 * target is the activity for onActivityResult and an o1.o_2 for b().
 */
public final class NotificationPermissionCallback implements ActivityResultCallback, q1.b_2.a_2 {
    public final Object target;

    public NotificationPermissionCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object o) {
        PresentationFenrovioVision activity = (PresentationFenrovioVision) target;
        Boolean isGranted = (Boolean) o;
        // Unboxing isGranted throws if o is null.
        if (isGranted) {
            Toast.makeText(activity, "Notifications permission granted", Toast.LENGTH_SHORT).show();
        } else {
            // The denial message stays on screen longer.
            Toast.makeText(activity, "FCM can't post notifications without POST_NOTIFICATIONS permission", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final Object b() {
        o1.o_2 worker = (o1.o_2) target;
        // worker.c.b is called once for each entry from worker.b.t(), always with 1.
        for (i1.s_2 entry : worker.b.t()) {
            worker.c.b(entry, 1);
        }
        return null;
    }
}
