// Stand-in for AndroidX WorkContinuation: a chain of requests that enqueue() hands to WorkManager.
package androidx.work;

import java.util.ArrayList;
import java.util.List;

public final class WorkContinuation {
    private final WorkManager manager;
    private final List<OneTimeWorkRequest> requests;

    WorkContinuation(WorkManager manager, List<OneTimeWorkRequest> requests) {
        this.manager = manager;
        this.requests = new ArrayList<>(requests);
    }

    public void enqueue() {
        // Runs the chain at once on this thread; the real enqueue returns an Operation and the
        // work runs later in the background.
        manager.run(requests);
    }
}
