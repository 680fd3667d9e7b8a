// Stand-in for the transport runtime's Uploader: ListRefreshCallback.execute() resets its client health metrics.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
    public final Task clientHealthMetricsStore;

    public Uploader(Task clientHealthMetricsStore) {
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }

    public interface Task {
        void resetClientMetrics();
    }
}
