/*
 * A WorkManager job whose doWork only writes one debug log line and always returns success, so
 * WorkManager never retries it.
 */
package app.elradex.harpchristsmallchoir.controller.utils;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * The work a data push message queues.
 */
public class MyWorker extends Worker {

    public MyWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        Log.d("MyWorker", "Performing long running task in scheduled job");
        return Result.success();
    }
}
