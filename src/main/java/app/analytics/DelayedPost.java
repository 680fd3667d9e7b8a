/*
 * Posts a subclass's delayed work to a handler on the main looper, and one handler is shared by
 * every instance. Each instance owns one PostTask built from itself and the service context.
 * schedule cancels any pending post, records the current clock time and posts that task after the
 * delay, while cancel zeroes the time and removes the pending post. A failed post is logged with
 * the requested delay.
 */
package app.analytics;

import android.os.Handler;

import app.analytics.Preconditions;
import app.analytics.PostTask;

public abstract class DelayedPost {

    public static volatile com.google.android.gms.internal.measurement.j0_2 handler;
    public final ServiceContext service;
    public final PostTask runnable;
    /**
     * Zero after cancel, otherwise the clock time of the last post. It is volatile, so a write on
     * one thread is visible on others.
     */
    public volatile long scheduledAt;

    public DelayedPost(ServiceContext serviceContext) {
        Preconditions.checkNotNull(serviceContext);
        this.service = serviceContext;
        this.runnable = new PostTask(this, serviceContext);
    }

    public final void cancel() {
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public final void schedule(long delayMillis) {
        cancel();
        // A negative delay leaves the task canceled, with scheduledAt still zero.
        if (delayMillis >= 0) {
            ServiceContext serviceContext = this.service;
            this.scheduledAt = serviceContext.getClock().currentTimeMillis();
            if (!getHandler().postDelayed(this.runnable, delayMillis)) {
                Long delay = Long.valueOf(delayMillis);
                serviceContext.getLogger().error.logWithArg(delay, "Failed to schedule delayed post. time");
            }
        }
    }

    public abstract void run();

    // Lazily creates the handler on the main looper, shared by all instances.
    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        com.google.android.gms.internal.measurement.j0_2 current;
        // The null check is repeated under the class lock, so concurrent first calls create only
        // one handler.
        synchronized (DelayedPost.class) {
            if (handler == null) {
                handler = new com.google.android.gms.internal.measurement.j0_2(this.service.getContext().getMainLooper());
            }
            current = handler;
        }
        return current;
    }
}
