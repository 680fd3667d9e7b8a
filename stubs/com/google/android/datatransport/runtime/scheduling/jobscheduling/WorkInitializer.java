// Stand-in for the transport runtime's WorkInitializer: store lists the active contexts, scheduler schedules each with an attempt number.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public class WorkInitializer {
    public final Source store;
    public final Sink scheduler;

    public WorkInitializer(Source store, Sink scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public interface Source {
        Iterable<TransportContext> loadActiveContexts();
    }

    public interface Sink {
        void schedule(TransportContext context, int attemptNumber);
    }
}
