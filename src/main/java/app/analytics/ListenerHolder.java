/*
 * Holds one listener, checked with Preconditions.checkNotNull. The nested Listener interface
 * declares no methods.
 */
package app.analytics;

import app.analytics.Preconditions;

public final class ListenerHolder {

    public final Listener listener;

    public ListenerHolder(Listener listener) {
        Preconditions.checkNotNull(listener);
        this.listener = listener;
    }

    public static interface Listener {
    }
}
