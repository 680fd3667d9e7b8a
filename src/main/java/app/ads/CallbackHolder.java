package app.ads;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.StoreTask;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;

// One callback object for several interfaces; each method casts the target to the type it expects.
public final class CallbackHolder implements ConsentInformation.OnConsentInfoUpdateFailureListener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, OnSuccessListener {
	/**
	 * The type of target depends on which method is called: SQLiteEventStore for apply, StoreTask for
	 * execute, AdManager.Listener for onConsentInfoUpdateFailure, FirebaseMessaging for onSuccess. Any other
	 * type throws ClassCastException.
	 */
	public final Object target;

	public CallbackHolder(Object target) {
		super();
		this.target = target;
	}

	@Override
	public final Object apply(Object db) {
		var eventStore = (SQLiteEventStore) target;
		var sqLiteDatabase = (SQLiteDatabase) db;

		// Clears the dropped-event rows, then stamps the upload time from the store's clock.
		sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
		sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.wallClock.getTime()).execute();
		return null;
	}

	@Override
	public final Object execute() {
		return ((StoreTask) target).run();
	}

	@Override
	public final void onConsentInfoUpdateFailure(FormError error) {
		((AdManager.Listener) target).onResult(error);
	}

	@Override
	public final void onSuccess(Object result) {
		var messaging = (FirebaseMessaging) target;

		var topicsSubscriber = (TopicsSubscriber) result;
		// A sync starts only when an operation is pending and none is running. The running flag is
		// read under the TopicsSubscriber monitor.
		if (messaging.autoInit.isEnabled() && topicsSubscriber.store.getNextTopicOperation() != null) {
			boolean syncRunning;
			synchronized (topicsSubscriber) {
				syncRunning = topicsSubscriber.syncScheduledOrRunning;
			}

			if (!syncRunning) {
				topicsSubscriber.syncWithDelaySecondsInternal(0L);
			}
		}
	}
}
