// Stand-in for the messaging topic sync: with no server, a sync completes every queued operation at once.
package messaging;

public final class TopicsSync {
    public final TopicsStore store = new TopicsStore();
    public boolean syncRunning;

    public void startSync(long delayMillis) {
        synchronized (store) {
            store.operations.clear();
        }
    }
}
