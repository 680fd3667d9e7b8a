// Stand-in for the transport synchronization guard: only its critical-section type is used.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
