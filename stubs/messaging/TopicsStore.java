// Stand-in for the messaging topic operation queue.
package messaging;

import java.util.ArrayDeque;
import java.util.Deque;

public final class TopicsStore {
    final Deque<String> operations = new ArrayDeque<>();

    public synchronized String peekOperation() {
        return operations.peek();
    }
}
