/*
 * One class stands behind five callback interfaces, and the integer kind set by each constructor
 * decides how a callback uses the stored payload and target. Each method casts those fields to the
 * types its kinds expect, so it must be called on an instance built for one of those kinds. Kind 8
 * pairs a trigger record with an event service. Its zza() stores the trigger's timestamp, and
 * onRegisterFailure sorts a failed registration into retry later, retry with doubling delay, or
 * drop. Kind 9 serves an activity tracker returning to foreground, kind 3 a loader fed through f
 * and zzb, and kind 0 a token read once from a TokenProvider.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;
import android.util.SparseArray;

import app.analytics.ActivityTracker;
import app.analytics.AppLogger;
import app.analytics.AppServices;
import app.analytics.BackgroundCallback;
import app.analytics.EventService;
import app.analytics.FeatureFlags;
import app.analytics.LogTag;
import app.analytics.ScheduledTask;
import app.analytics.TriggerRecord;

import com.google.android.gms.internal.ads.Cs;
import com.google.android.gms.internal.ads.DI;
import com.google.android.gms.internal.ads.Ek;
import com.google.android.gms.internal.ads.Lb;
import com.google.android.gms.internal.ads.Qs;
import com.google.android.gms.internal.ads.RI;
import com.google.android.gms.internal.ads.Rx;
import com.google.android.gms.internal.ads.TZ;
import com.google.android.gms.internal.ads.WI;
import com.google.android.gms.internal.ads.XN;
import com.google.android.gms.internal.ads.YO;
import com.google.android.gms.internal.ads.c00;
import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.fA;
import com.google.android.gms.internal.ads.gL;
import com.google.android.gms.internal.ads.gj;
import com.google.android.gms.internal.ads.im;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.kC;
import com.google.android.gms.internal.ads.mL;
import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.xb;
import com.google.android.gms.internal.ads.zO;

import common.AdLog;
import runtime.AdRuntime;

public final class DeferredAction implements Cs, YO, DI, gL, Rx {
    /**
     * Not final: the TokenProvider constructor assigns it in both the try and the catch, which
     * Java does not allow for a final field.
     */
    public Object payload;
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;
    /**
     * Receiver of most callbacks; which type it holds depends on kind.
     */
    public final Object target;

    /**
     * General constructor and the only one that can set kinds with no dedicated constructor, such
     * as 4, which zza() handles.
     */
    public DeferredAction(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Stores the application context rather than the caller's, so holding this instance keeps no
     * shorter-lived context such as an Activity reachable.
     */
    public DeferredAction(Context context) {
        this.kind = 6;
        zO source = new zO();
        this.payload = context.getApplicationContext();
        this.target = source;
    }

    /**
     * Valid only for kind 6. It builds a new XN from the stored application context and from the
     * zO target's own zza_2 result, on every call.
     */
    @Override
    public final mL zza_2() {
        return new XN((Context) this.payload, ((zO) ((gL) this.target)).zza_2());
    }

    /**
     * Kind 3: the fixed payload string is later passed to the loader's q() in zzb.
     */
    public DeferredAction(du loader) {
        this.kind = 3;
        this.payload = "Google";
        this.target = loader;
    }

    @Override
    public final void zza() {
        switch (this.kind) {
            // Kind 4 passes the Lb target to l0 on the payload's field a.
            case 4:
                ((kC) this.payload).a.l0((Lb) this.target);
                break;
            // Read-modify-write of the persisted map: load it, put this trigger's id and
            // timestamp, then save the whole map back. A repeated id replaces its earlier
            // timestamp, because SparseArray.put overwrites.
            case 8:
                EventService eventService = (EventService) this.target;
                SparseArray<Long> timestamps = eventService.prefs().triggerTimestamps();
                TriggerRecord record = (TriggerRecord) this.payload;
                timestamps.put(record.id, Long.valueOf(record.timestamp));
                eventService.prefs().saveTriggerTimestamps(timestamps);
                break;
            // Default branch, reached by kind 9 and any unlisted kind. It cancels a stored
            // background callback, clears both the persisted and in-memory background flags, and
            // may retry queued triggers. The kind-9 constructor leaves payload null, so
            // removeCallbacks runs only if payload holds a callback.
            default:
                ActivityTracker tracker = (ActivityTracker) this.target;
                tracker.checkThread();
                BackgroundCallback callback = (BackgroundCallback) this.payload;
                if (callback != null) {
                    tracker.handler.removeCallbacks(callback);
                }
                tracker.prefs().backgroundState.set(false);
                tracker.checkThread();
                tracker.backgrounded = false;
                // Queued triggers are retried here only when the foreground-retry flag is on and
                // onRegisterFailure earlier marked a failure as blocked in the background.
                if (tracker.config().isEnabled(null, FeatureFlags.RETRY_TRIGGERS_IN_FOREGROUND) && tracker.eventService().deferredToForeground) {
                    tracker.zzj().verbose.logMessage("Retrying trigger URI registration in foreground");
                    tracker.eventService().processQueuedTriggers();
                }
                break;
        }
    }

    /**
     * Kind 0 reads the token once, at construction. A RemoteException is logged and leaves payload
     * null, so toString() then returns null.
     */
    public DeferredAction(TokenProvider provider) {
        this.kind = 0;
        this.target = provider;
        try {
            this.payload = provider.zze();
        } catch (RemoteException e) {
            AdLog.error("", e);
            this.payload = null;
        }
    }

    /**
     * For kind 0, toString() exposes the cached token; other kinds keep Object's default text.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return (String) this.payload;
            default:
                return super.toString();
        }
    }

    public DeferredAction(EventService eventService, TriggerRecord record) {
        this.kind = 8;
        this.payload = record;
        this.target = eventService;
    }

    public DeferredAction(ActivityTracker tracker) {
        this.kind = 9;
        this.target = tracker;
    }

    /**
     * Passes payload and target to Qs.c as two strings, so both fields must have been stored as
     * Strings through the general constructor.
     */
    @Override
    public final void zza(Object obj) {
        ((Qs) obj).c((String) this.payload, (String) this.target);
    }

    /**
     * Wraps the callback together with the payload holder's field e, and hands both with the gj
     * target to g.
     */
    @Override
    public final void c(Object obj, com.google.android.gms.internal.ads.v_2 callback) {
        c00 holder = (c00) this.payload;
        ((TZ) obj).g((gj) this.target, new com.google.android.gms.internal.ads.c1_2(callback, holder.e));
    }

    /**
     * Failure callback. Kind 3 reports the throwable only while flag xb.I4 is on and otherwise
     * drops it. Other kinds record the throwable on the RI request, call e(false), and pass the
     * request to the WI payload.
     */
    @Override
    public final void f(Throwable throwable) {
        switch (this.kind) {
            case 3:
                ClientFlags flags = ClientFlags.instance;
                mb flag = xb.I4;
                if ((Boolean) flags.store.get(flag)) {
                    AdRuntime.instance.errorReporter.report("omid native display exp", throwable);
                }
                break;
            default:
                RI request = (RI) this.target;
                request.d(throwable);
                request.e(false);
                ((WI) this.payload).a(request);
                break;
        }
    }

    /**
     * Only kind 3 acts; every other kind ignores the value. The engine is stored on the loader's
     * state under its lock, and the pending future is read under a second, separate lock.
     */
    @Override
    public final void zzb(Object obj) {
        switch (this.kind) {
            case 3:
                du loader = (du) this.target;
                im engine = (im) obj;
                iu state = loader.k;
                synchronized (state) {
                    state.k = engine;
                }
                iu lock = loader.k;
                Ek pending;
                synchronized (lock) {
                    pending = lock.n;
                }
                // If q() returns a result, a pending future is completed with it. If q() returns
                // null, the future is cancelled without interrupting. With no pending future,
                // nothing happens.
                fA result = loader.q((String) this.payload, true);
                if (result != null && pending != null) {
                    pending.a(result);
                    break;
                } else if (pending != null) {
                    pending.cancel(false);
                }
                break;
        }
    }

    /**
     * Clears the registering flag before any branch, so every path leaves the service not
     * registering. Without the classification flag, the failure is only logged and the queue is
     * reprocessed at once.
     */
    public final void onRegisterFailure(Throwable throwable) {
        EventService eventService = (EventService) this.target;
        eventService.checkThread();
        eventService.registering = false;
        if (!eventService.config().isEnabled(null, FeatureFlags.CLASSIFY_TRIGGER_FAILURES)) {
            eventService.processQueuedTriggers();
            eventService.zzj().error.logWithArg(throwable, "registerTriggerAsync failed with throwable");
            return;
        }
        // 1: retriable, 2: retry with backoff, 3: drop the URI
        int outcome = 1;
        // Classification needs the foreground-retry flag; without it, every failure takes the
        // backoff path. deferredToForeground is reset first, so only the current failure can set
        // it.
        if (eventService.config().isEnabled(null, FeatureFlags.RETRY_TRIGGERS_IN_FOREGROUND)) {
            String message = throwable.getMessage();
            eventService.deferredToForeground = false;
            if (message != null) {
                // This group stays outcome 1 whether or not the message contains "Background".
                // That word only decides whether zza() retries the queue on return to foreground.
                // A SecurityException whose message ends in READ_DEVICE_CONFIG, and a null
                // message, both fall to backoff (2).
                if ((throwable instanceof IllegalStateException) || message.contains("garbage collected") || throwable.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (message.contains("Background")) {
                        eventService.deferredToForeground = true;
                    }
                } else if ((throwable instanceof SecurityException) && !message.endsWith("READ_DEVICE_CONFIG")) {
                    outcome = 3;
                } else {
                    outcome = 2;
                }
            } else {
                outcome = 2;
            }
        } else {
            outcome = 2;
        }
        int outcomeIndex = outcome - 1;
        // Retriable: resets the delay to 1 and requeues the record without scheduling anything.
        if (outcomeIndex == 0) {
            AppLogger logger = eventService.zzj();
            LogTag appId = AppLogger.tag(eventService.appInfo().appId());
            LogTag cause = AppLogger.tag(throwable.toString());
            logger.warning.logWithArgs(appId, cause, "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
            eventService.retryDelaySeconds = 1;
            eventService.queuedTriggers().add((TriggerRecord) this.payload);
            return;
        }
        // Backoff: requeues, then schedules while the delay is at most 32 and doubles it, giving
        // 1, 2, 4, 8, 16 and 32 seconds. Once the delay reaches 64, the next failure resets it to
        // 1 and schedules nothing; the record stays queued.
        if (outcomeIndex == 1) {
            eventService.queuedTriggers().add((TriggerRecord) this.payload);
            int currentDelay = eventService.retryDelaySeconds;
            if (currentDelay <= 32) {
                AppLogger logger = eventService.zzj();
                LogTag appId = AppLogger.tag(eventService.appInfo().appId());
                LogTag delay = AppLogger.tag(String.valueOf(eventService.retryDelaySeconds));
                LogTag cause = AppLogger.tag(throwable.toString());
                logger.warning.logFormatted("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, cause);
                int delaySeconds = eventService.retryDelaySeconds;
                // The ScheduledTask is created once and reused for later retries.
                if (eventService.retryTask == null) {
                    eventService.retryTask = new ScheduledTask(eventService, (AppServices) eventService.services);
                }
                // Seconds to milliseconds; the 32-second cap keeps this at most 32000.
                eventService.retryTask.schedule(delaySeconds * 1000);
                eventService.retryDelaySeconds <<= 1;
                return;
            }
            eventService.retryDelaySeconds = 1;
            AppLogger logger = eventService.zzj();
            LogTag appId = AppLogger.tag(eventService.appInfo().appId());
            LogTag cause = AppLogger.tag(throwable.toString());
            logger.warning.logWithArgs(appId, cause, "registerTriggerAsync failed. May try later. App ID, throwable");
            return;
        }
        if (outcomeIndex != 2) {
            return;
        }
        // Drop: logs an error and stores this trigger's timestamp through zza() (kind 8) without
        // requeueing it. It then resets the delay and moves on to the rest of the queue.
        AppLogger logger = eventService.zzj();
        LogTag appId = AppLogger.tag(eventService.appInfo().appId());
        logger.error.logWithArgs(appId, throwable, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
        zza();
        eventService.retryDelaySeconds = 1;
        eventService.processQueuedTriggers();
    }
}
