/*
 * Handles a thread's uncaught exceptions by passing each throwable, together with the stored
 * label, to the lifecycle's error log. The handler is synchronized, so concurrent reports are
 * logged one at a time.
 */
package app.analytics;

/**
 * Logs uncaught exceptions together with a label.
 */
public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final ServiceLifecycle lifecycle;
    public final String label;

    public UncaughtExceptionLogger(ServiceLifecycle lifecycle, String label) {
        this.lifecycle = lifecycle;
        this.label = label;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        this.lifecycle.getLog().error.log(throwable, this.label);
    }
}
