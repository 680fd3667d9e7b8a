// Stand-in for the transport event store: its clock, its database function type and its key/value entry.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.time.Clock;

public class SQLiteEventStore {
    /**
     * Fixed to the system clock; the real store is given its wall clock in its constructor.
     */
    public final Clock wallClock = System::currentTimeMillis;

    public interface Function {
        Object apply(Object input);
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
