// Stand-in for the transport synchronization guard: only its critical-section type is used.
package sync;

public interface Guard {
    interface CriticalSection {
        Object execute();
    }
}
