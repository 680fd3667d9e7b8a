/*
 * Serves three unrelated callbacks through one untyped target field. onResult treats target as
 * MyActivity: after a consent result it restarts a five-second countdown, marks the ad as not
 * showing, and initializes the mobile ads SDK at most once. apply treats target as a Map and fills
 * it from a cursor. then ignores target and turns a Task's Bundle into a registration string or an
 * IOException.
 */
package app.vision.listeners;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.ads.AdManager;
import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.MyActivity;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.FormError;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MyActivityCallback implements AdManager.Listener, SQLiteEventStore.Function, Continuation {
    public final Object target;

    public MyActivityCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onResult(FormError formError) {
        // If this object was built with a target that is not a MyActivity, calling onResult throws
        // ClassCastException here.
        MyActivity activity = (MyActivity) target;
        if (formError != null) {
            Log.w("MyActivity", formError.getErrorCode() + ": " + formError.getMessage());
        }
        activity.skipButton.setVisibility(View.INVISIBLE);
        // Cancelling the old timer first keeps two timers from writing to the same text view and
        // to remainingMillis.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        TextView timerText = activity.findViewById(R.id.countdown_text);
        // This timer runs 5000 ms with 50 ms ticks, so the text starts at 5 seconds and ends with
        // the skip button shown after about five seconds.
        activity.countDownTimer = new ScreenCountdownTimer(activity, 5000, timerText);
        activity.countDownTimer.start();
        activity.timerPaused = false;
        activity.adShowing = false;
        // getAndSet(true) returns the old flag, so only the first result that sees false starts
        // initialization; later results skip it even when consent is loaded.
        if (activity.consentManager.isLoaded() && !activity.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(activity, new MyActivityAdsInitCallback(activity));
        }
        if (activity.consentManager.canRequestAds()) {
            activity.invalidateOptionsMenu();
        }
    }

    // Groups the rows of the cursor by the id in the first column.
    @Override
    public final Object apply(Object o) {
        Map map = (Map) target;
        Cursor cursor = (Cursor) o;
        while (cursor.moveToNext()) {
            long l = cursor.getLong(0);
            // Column 0 is boxed to Long for the lookup, so the map's keys must be Long. A set is
            // created the first time an id appears and reused afterwards; rows (7,a,b) and (7,c,d)
            // give key 7 mapped to two Metadata entries.
            Set set = (Set) map.get(l);
            if (set == null) {
                set = new HashSet<>();
                map.put(l, set);
            }
            set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final Object then(Task task) {
        try {
            // getResult(IOException.class) rethrows an IOException from the task as it is; any
            // other task failure surfaces as a runtime exception.
            Bundle result = (Bundle) task.getResult(IOException.class);
            if (result == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Keys are checked in order: registration_id wins over unregistered, which wins over
            // error. A Bundle with none of the three keys is logged and reported as
            // SERVICE_NOT_AVAILABLE.
            String registrationId = result.getString("registration_id");
            if (registrationId != null) {
                return registrationId;
            }
            String unregistered = result.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String error = result.getString("error");
            if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (error != null) {
                throw new IOException(error);
            }
            Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable x) {
            // rethrow lets the IOException leave unwrapped even though then declares no checked
            // exceptions, so the caller sees the IOException itself.
            throw rethrow(x);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked; the RuntimeException return
        // type only exists so callers can write throw rethrow(x).
        throw (T) thrown;
    }
}
