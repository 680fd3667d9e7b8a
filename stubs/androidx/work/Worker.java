// Stand-in for the AndroidX Worker: WorkManager's stand-in calls doWork().
package androidx.work;

import android.content.Context;

public abstract class Worker {
    private final Context context;

    /**
     * params is dropped; the real worker keeps it for getId() and getInputData().
     */
    public Worker(Context context, WorkerParameters params) {
        this.context = context;
    }

    public abstract Result doWork();

    public final Context getApplicationContext() {
        return context;
    }

    public static final class Result {
        private static final Result SUCCESS = new Result(), FAILURE = new Result(), RETRY = new Result();

        private Result() {
        }

        public static Result success() {
            return SUCCESS;
        }

        public static Result failure() {
            return FAILURE;
        }

        public static Result retry() {
            return RETRY;
        }

        boolean succeeded() {
            return this == SUCCESS;
        }
    }
}
