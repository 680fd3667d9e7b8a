// Stand-in for AndroidX WorkManager: runs each queued worker at once, on the caller's thread.
package androidx.work;

import android.content.Context;
import android.util.Log;

import java.util.List;

public final class WorkManager {
    private static WorkManager instance;
    private final Context context;

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) instance = new WorkManager(context.getApplicationContext());
        return instance;
    }

    public WorkContinuation beginWith(List<OneTimeWorkRequest> requests) {
        return new WorkContinuation(this, requests);
    }

    /** Makes each worker by reflection with (Context, WorkerParameters) and calls doWork(); a failed step stops the chain. */
    void run(List<OneTimeWorkRequest> requests) {
        for (OneTimeWorkRequest request : requests) {
            Worker.Result result;
            try {
                Worker worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters());
                result = worker.doWork();
            } catch (ReflectiveOperationException | RuntimeException e) {
                Log.e("WorkManager", "Work " + request.workerClass.getName() + " failed", e);
                return;
            }
            // A retry result also ends the chain here; the real WorkManager reschedules the worker
            // with backoff.
            if (result == null || !result.succeeded()) return;
        }
    }
}
