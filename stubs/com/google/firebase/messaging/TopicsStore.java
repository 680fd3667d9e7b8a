// Stand-in for the messaging topic operation queue.
package com.google.firebase.messaging;

import java.util.ArrayDeque;
import java.util.Deque;

public final class TopicsStore {
    final Deque<String> operations = new ArrayDeque<>();

    public synchronized String getNextTopicOperation() {
        return operations.peek();
    }
}
