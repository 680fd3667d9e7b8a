/*
 * Runs one of three background jobs chosen by the type code, and the meaning of target, extra and
 * source depends on that code. Type 0 sends the package name to a referrer service object and logs
 * a null result or a failure, then throws after checking the worker thread again. Type 1 hands
 * default event parameters to the database helper and rewrites the app's stored raw events. It
 * reads pages of up to 1000 rows ordered by rowid, rebuilds each event with the defaults and a
 * capped parameter count, and updates each row in place. Any other type fetches the app instance
 * id when analytics storage consent is granted, stores it, and calls sendString for the receiver
 * on every path, with null on denial or when no id was fetched.
 */
package app.analytics;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.F1_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.o3_2;

import app.analytics.Preconditions;
import proto.EventSerializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionTask
        implements Runnable {

    /**
     * Selects the job in run: 0, 1, or any other value for the instance-id fetch.
     */
    public final int type;
    public final Object target;
    public final Object extra;
    public final Object source;

    /**
     * The argument order is source, target, extra, type. Callers must pass objects of the types
     * that the chosen case casts to, or run fails with a ClassCastException.
     */
    public ActionTask(Object source, Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
        this.source = source;
    }

    // Task that rewrites the stored raw events of an app with the given default parameters.
    public ActionTask(AppEventTarget target, Bundle extra, String source) {
        // Fixed to type 1, so the source is the app id and the bundle holds the defaults to apply.
        this.type = 1;
        this.target = target;
        this.extra = extra;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // Install referrer request; always ends in an exception on the client side.
                InstallReferrerRequest request = (InstallReferrerRequest) source;

                ServiceHolder holder = request.holder;

                U_2 referrerService = (U_2) target;

                AppServices services = holder.services;
                ServiceLifecycle lifecycle = services.lifecycle;
                // The initialization and worker-thread checks both run before any call to the
                // service object.
                AppServices.checkInitialized(lifecycle);
                lifecycle.checkOnWorkerThread();

                AppLogger logger = services.logger;
                // A null service object skips the call and only logs a warning, and the method
                // still reaches the same final throw.
                if (referrerService != null) {
                    Bundle bundle = new Bundle();
                    String packageName = request.packageName;
                    bundle.putString("package_name", packageName);
                    try {
                        // A null return is logged as an error, and any exception from the call is
                        // caught and logged with its message, so neither stops the method before
                        // the final throw.
                        if (referrerService.t(bundle) == null) {
                            AppServices.checkInitialized(logger);
                            logger.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        AppServices.checkInitialized(logger);
                        String message = e.getMessage();
                        logger.error.logWithArg(message, "Exception occurred while retrieving the Install Referrer");
                    }
                } else {
                    AppServices.checkInitialized(logger);
                    logger.warning.log("Attempting to use Install Referrer Service while it is not initialized");
                }
                // The lifecycle is read again through the request's holder, and the worker-thread
                // check is repeated before the throw.
                ServiceLifecycle lifecycle2 = request.holder.services.lifecycle;
                AppServices.checkInitialized(lifecycle2);
                lifecycle2.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 1: {
                AppEventTarget target = (AppEventTarget) this.target;
                Bundle bundle = (Bundle) extra;
                String appId = (String) source;
                // An empty bundle skips the rewrite and goes straight to clearing the app's stored
                // default parameters.
                if (!bundle.isEmpty()) {
                    DatabaseHelper db = target.manager.database;
                    MeasurementManager.checkInitialized(db);
                    // The defaults are handed to the helper before any row is rewritten.
                    db.setDefaultEventParameters(appId, bundle);
                    DatabaseHelper dbHelper = target.manager.database;
                    MeasurementManager.checkInitialized(dbHelper);
                    // The helper must be on the worker thread and initialized before the query
                    // runs.
                    dbHelper.checkOnWorkerThread();
                    dbHelper.checkInitialized();
                    // Starts below any rowid so the first page begins at the lowest row, and each
                    // later page asks for rowids above the last one handled. Example: a first page
                    // of rowids 1 to 1000 leaves lastId at 1000, so the next query starts at 1001.
                    long lastId = -1;
                    // Reads the raw events in pages of 1000 rows and writes each one back merged with the defaults.
                    while (true) {
                        // A new list for each page. It is filled with rebuilt events and written
                        // back only after this page's cursor is closed.
                        List<QueuedEvent> events = new ArrayList();
                        String[] args = {appId, String.valueOf(lastId)};
                        Cursor cursor = null;
                        try {
                            // The projection order fixes the column indices used below: 0 rowid, 1
                            // name, 2 timestamp, 3 metadata_fingerprint, 4 data, 5 realtime.
                            // Ordering by rowid with a limit of 1000 is what lets lastId page
                            // through the table.
                            cursor = dbHelper.getDatabase().query("raw_events", new String[] {"rowid", "name",
                                    "timestamp", "metadata_fingerprint", "data", "realtime"}, "app_id = ? and rowid > ?",
                                    args, null, null, "rowid", "1000");

                            // An empty page means every row has been handled, which ends the task
                            // with the cursor closed.
                            if (!cursor.moveToFirst()) {
                                cursor.close();
                                return;
                            }
                            do {
                                long rowId = cursor.getLong(0);
                                long fingerprint = cursor.getLong(3);
                                // Only a stored value of exactly 1 counts as realtime, and 0 or
                                // any other value reads as false.
                                boolean realtime = cursor.getLong(5) == 1L;
                                byte[] blob = cursor.getBlob(4);

                                f3_2.b_2 builder;
                                try {
                                    // ProtoCodec.mergeFrom parses the stored blob into a builder,
                                    // and an IOException lands in the catch below.
                                    builder = (D1_2.a_2) ProtoCodec.mergeFrom(D1_2.K(), blob);
                                } catch (IOException e) {
                                    dbHelper.getLogger().error.logWithArgs(AppLogger.wrapAppId(appId), e,
                                            "Data loss. Failed to merge raw event. appId");
                                    // In a do-while, continue jumps to the moveToNext check, so an
                                    // unreadable row is skipped and left as stored. The paging
                                    // still moves past it.
                                    lastId = rowId;
                                    continue;
                                }
                                String eventName = cursor.getString(1);
                                // A null name column becomes an empty string before it goes into
                                // the builder.
                                if (eventName == null) {
                                    eventName = "";
                                }
                                // The row's name and timestamp columns are passed into the builder
                                // before it is built.
                                builder.i();
                                D1_2.F((D1_2) builder.b, eventName);
                                long rowTimestamp = cursor.getLong(2);
                                builder.i();
                                D1_2.H(rowTimestamp, (D1_2) builder.b);
                                EventSerializer serializer = dbHelper.getSerializer();
                                D1_2 d1 = (D1_2) builder.g();
                                Bundle bundle2 = new Bundle();
                                // Each parameter goes into the bundle under its key through the
                                // first check that passes, in the order double, float, long,
                                // string, then non-empty parcelable array. A parameter that
                                // matches none of these is logged and left out.
                                Iterator<F1_2> it = d1.N().iterator();
                                while (it.hasNext()) {
                                    F1_2 next = it.next();
                                    if (next.Q()) {
                                        bundle2.putDouble(next.N(), next.x());
                                    } else if (next.R()) {
                                        bundle2.putFloat(next.N(), next.E());
                                    } else if (next.S()) {
                                        bundle2.putLong(next.N(), next.J());
                                    } else if (next.U()) {
                                        bundle2.putString(next.N(), next.O());
                                    } else if (!next.P().isEmpty()) {
                                        bundle2.putParcelableArray(next.N(), ProtoCodec.toParcelables((o3_2) next.P()));
                                    } else {
                                        serializer.getLogger().error.logWithArg(next, "Unexpected parameter type for parameter");
                                    }
                                }
                                EventData eventData;
                                // The _o parameter is taken out as the origin and removed from the
                                // parameters, and a missing one gives an empty origin.
                                String origin = bundle2.getString("_o");
                                bundle2.remove("_o");
                                String name = d1.M();
                                if (origin == null) {
                                    origin = "";
                                }
                                long eventTimestamp = d1.J();
                                eventData = new EventData(eventTimestamp, bundle2, name, origin);

                                EventDispatcher netDub = dbHelper.getDispatcher();
                                // The event's own parameters and the default bundle are passed to
                                // the dispatcher's mergeDefaults before the parameter limit is
                                // applied.
                                netDub.mergeDefaults(eventData.params, bundle);

                                EventDispatcher dispatcher = dbHelper.getDispatcher();
                                MeasurementConfig config = dbHelper.getConfig();
                                // The configured limit is clamped to the range 25 to 100: a
                                // setting of 500 gives 100, 10 gives 25, and 40 stays 40.
                                dispatcher.limitParams(eventData, Math.max(Math.min(config.getInt(appId,
                                                FeatureFlags.MAX_EVENT_PARAMETERS), 100), 25));
                                // This value is read from the built event and carried with the
                                // row's rowid, fingerprint and realtime flag until the row is
                                // rewritten.
                                long ticks = ((D1_2) builder.b).I();
                                events.add(new QueuedEvent(rowId, fingerprint, realtime, ticks, eventData));
                            } while (cursor.moveToNext());
                            cursor.close();
                        } catch (SQLiteException e) {
                            // A failing query is logged as data loss for this app id.
                            dbHelper.getLogger().error.logWithArgs(AppLogger.wrapAppId(appId), e,
                                    "Data loss. Error querying raw events. appId");
                            if (cursor != null) {
                                cursor.close();
                            }
                            // A failing query ends the task, as an empty page does, rather than
                            // being repeated.
                            return;
                        } catch (Throwable th) {
                            // Any other failure closes the cursor and propagates out of run, which
                            // ends the task.
                            if (cursor != null) {
                                cursor.close();
                            }
                            throw th;
                        }
                        // Each row of the page is written only after that page's cursor has been
                        // closed.
                        int size = events.size();
                        for (int i = 0; i < size; i++) {
                            QueuedEvent queued = (QueuedEvent) events.get(i);
                            AppServices appServices = (AppServices) dbHelper.host;
                            EventData data = queued.event;
                            long rowId = queued.rowId;
                            String name = data.name;
                            String origin = data.origin;
                            long timestamp = data.timestamp;
                            long realtime = queued.previousTimestamp;
                            Bundle params = data.params;
                            // Rebuilt from the event's name, origin, timestamp and parameters,
                            // together with the queued value taken from the built event.
                            RawEvent raw = new RawEvent(appServices, name, appId, origin, timestamp, realtime, params);
                            dbHelper.checkOnWorkerThread();
                            dbHelper.checkInitialized();
                            String appIdStmt = raw.appId;
                            // The app id must be non-empty before the row is serialized.
                            Preconditions.checkNotEmpty(appIdStmt);
                            byte[] bytes = dbHelper.getSerializer().toProto(raw).j();
                            String name2 = raw.name;
                            ContentValues values = new ContentValues();
                            values.put("app_id", appIdStmt);
                            values.put("name", name2);
                            values.put("timestamp", Long.valueOf(raw.timestamp));
                            // The fingerprint and realtime flag are written back unchanged from
                            // the original row, and realtime is stored as 1 or 0 to match the
                            // check used when reading.
                            values.put("metadata_fingerprint", Long.valueOf(queued.fingerprint));
                            values.put("data", bytes);
                            values.put("realtime", Integer.valueOf(queued.realtime ? 1 : 0));
                            try {
                                SQLiteDatabase database = dbHelper.getDatabase();
                                String[] args2 = {String.valueOf(rowId)};
                                // Updates the same row by its rowid. Any count other than 1, such
                                // as 0 when the row no longer exists, is logged and the loop moves
                                // on.
                                long update = database.update("raw_events", values, "rowid = ?", args2);
                                if (update != 1L) {
                                    AppLogger logger = dbHelper.getLogger();
                                    LogTag tag = AppLogger.wrapAppId(appIdStmt);
                                    Long updatedRows = Long.valueOf(update);
                                    logger.error.logWithArgs(tag, updatedRows, "Failed to update raw event. appId, updatedRows");
                                }
                            } catch (SQLiteException e) {
                                // A write error is logged for that row and does not stop the
                                // remaining rows or the paging.
                                AppLogger logger = dbHelper.getLogger();
                                LogTag tag = AppLogger.wrapAppId(appIdStmt);
                                logger.error.logWithArgs(tag, e, "Error updating raw event. appId");
                            }
                            // Rows come ordered by rowid, so this advances to the last written
                            // row, unless a later skipped row has already moved it further.
                            if (rowId > lastId) {
                                lastId = rowId;
                            }
                        }
                    }
                }
                DatabaseHelper db2 = target.manager.database;
                MeasurementManager.checkInitialized(db2);
                db2.clearDefaultEventParameters(appId);
                break;
            }
            default: {
                // Fetches the app instance id from the service and sends it to the receiver.
                String appInstanceId = null;
                try {
                    // Analytics storage consent decides the path. When granted, the id comes from
                    // the service; when denied, the identity and the stored preference are both
                    // set to null and the receiver gets null.
                    if (((MeasurementHost) source).getSettings().getConsentSettings()
                            .isGranted(ConsentSettings.ConsentType.ANALYTICS_STORAGE)) {
                        InstanceIdClient client = ((MeasurementHost) source).service;
                        // With no service object, the receiver still gets null after an error is
                        // logged.
                        if (client == null) {
                            ((MeasurementHost) source).getLogger().error.log("Failed to get app instance id");
                            ((MeasurementHost) source).getDispatcher().sendString(null, (n0_2) extra);
                            return;
                        }
                        // The app info must be non-null before it is passed to the service.
                        Preconditions.checkNotNull((AppInfo) target);
                        appInstanceId = client.getAppInstanceId((AppInfo) target);
                        // A null id is still sent to the receiver, but neither the identity nor
                        // the stored preference is changed.
                        if (appInstanceId != null) {
                            ((MeasurementHost) source).getIdentity().setAppInstanceId(appInstanceId);
                            ((MeasurementHost) source).getSettings().appInstanceIdPref.set(appInstanceId);
                        }
                        ((MeasurementHost) source).afterServiceCall();
                        ((MeasurementHost) source).getDispatcher().sendString(appInstanceId,
                                (n0_2) extra);
                        return;
                    }
                    ((MeasurementHost) source).getLogger().info
                            .log("Analytics storage consent denied; will not get app instance id");
                    ((MeasurementHost) source).getIdentity().setAppInstanceId(null);
                    ((MeasurementHost) source).getSettings().appInstanceIdPref.set(null);
                    ((MeasurementHost) source).getDispatcher().sendString(null,
                            (n0_2) extra);
                    return;
                } catch (RemoteException e) {
                    ((MeasurementHost) source).getLogger().error.logWithArg(e,
                            "Failed to get app instance id");
                    ((MeasurementHost) source).getDispatcher().sendString(appInstanceId,
                            (n0_2) extra);
                } catch (Throwable th3) {
                    ((MeasurementHost) source).getDispatcher().sendString(appInstanceId,
                            (n0_2) extra);
                    // Both catches send the receiver whatever id was fetched before the failure,
                    // or null if none was. A RemoteException is logged and not rethrown, while any
                    // other throwable is rethrown after the send.
                    throw th3;
                }
                break;
            }
        }
    }
}
