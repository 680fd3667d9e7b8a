// Stand-in for the messaging topic sync: with no server, a sync completes every queued operation at once.
package com.google.firebase.messaging;

public final class TopicsSubscriber {
    public final TopicsStore store = new TopicsStore();
    public boolean syncScheduledOrRunning;

    public void syncWithDelaySecondsInternal(long delaySeconds) {
        synchronized (store) {
            store.operations.clear();
        }
    }
}
