package app.ads;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.messaging.FirebaseMessaging;

import eventstore.EventStore;
import eventstore.StoreTask;
import messaging.TopicsSync;
import sync.Guard;

// One callback object for several interfaces; each method casts the target to the type it expects.
public final class CallbackHolder implements ConsentInformation.OnConsentInfoUpdateFailureListener, Guard.CriticalSection, EventStore.Function, OnSuccessListener {
	/**
	 * The type of target depends on which method is called: EventStore for apply, StoreTask for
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
		var obj = (EventStore) target;
		var sqLiteDatabase = (SQLiteDatabase) db;

		// Clears the dropped-event rows, then stamps the upload time from the store's clock.
		sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
		sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + obj.clock.getTime()).execute();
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
		var obj = (FirebaseMessaging) target;

		var topicsSync = (TopicsSync) result;
		// A sync starts only when an operation is pending and none is running. The running flag is
		// read under the TopicsSync monitor.
		if (obj.f.b() && topicsSync.store.peekOperation() != null) {
			boolean syncRunning;
			synchronized (topicsSync) {
				syncRunning = topicsSync.syncRunning;
			}

			if (!syncRunning) {
				topicsSync.startSync(0L);
			}
		}
	}
}
