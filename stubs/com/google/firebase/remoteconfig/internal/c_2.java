// Stand-in for the remote config fetch handler: no server can be reached, so a fetch finds no values.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class c_2 {
    // Default minimum fetch interval: 12 hours, in seconds.
    public static final long i = 43200L;

    public final Executor c;
    public final G3.e_2 e;
    public final d_2 g;
    public final Map<String, String> h = new HashMap<>();

    public c_2(Executor executor, G3.e_2 fetchedCache, d_2 metadata) {
        c = executor;
        e = fetchedCache;
        g = metadata;
    }

    // Keeps the cached fetch while it is younger than the interval; otherwise fetches. The fetch finds
    // no server values (the headers go nowhere), so an empty container is stored as the fetched config.
    public Task<a_2> a(Task<b_2> cached, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        long now = System.currentTimeMillis();
        long last = g.a.getLong("last_fetch_time_in_millis", -1L);
        if (cached.isSuccessful() && cached.getResult() != null && last >= 0
                && now - last < minimumFetchIntervalSeconds * 1000L) {
            return Tasks.forResult(new a_2(cached.getResult()));
        }
        return Tasks.call(c, () -> b_2.c().a()).onSuccessTask(c, e::d).onSuccessTask(c, stored -> {
            g.a.edit().putLong("last_fetch_time_in_millis", now).apply();
            return Tasks.forResult(new a_2(stored));
        });
    }

    // The outcome of a fetch: the fetched container.
    public static final class a_2 {
        public final b_2 b;

        public a_2(b_2 configs) {
            b = configs;
        }
    }
}
