// Stand-in for the remote config fetch handler: no server can be reached, so a fetch finds no values.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    // Default minimum fetch interval: 12 hours, in seconds.
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient frcMetadata;
    public final Map<String, String> customHttpHeaders = new HashMap<>();

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigsCache, ConfigMetadataClient frcMetadata) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.frcMetadata = frcMetadata;
    }

    // Keeps the cached fetch while it is younger than the interval; otherwise fetches. The fetch finds
    // no server values (the headers go nowhere), so an empty container is stored as the fetched config.
    public Task<FetchResponse> fetchIfCacheExpiredAndNotThrottled(Task<ConfigContainer> cached, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        long now = System.currentTimeMillis();
        long last = frcMetadata.frcMetadata.getLong("last_fetch_time_in_millis", -1L);
        // No backoff check here, unlike the library, which fails throttled fetches with an
        // exception.
        if (cached.isSuccessful() && cached.getResult() != null && last >= 0
                && now - last < minimumFetchIntervalSeconds * 1000L) {
            // The library returns no container in this case, only a local-storage status.
            return Tasks.forResult(new FetchResponse(cached.getResult()));
        }
        return Tasks.call(executor, () -> ConfigContainer.newBuilder().build()).onSuccessTask(executor, fetchedConfigsCache::put).onSuccessTask(executor, stored -> {
            frcMetadata.frcMetadata.edit().putLong("last_fetch_time_in_millis", now).apply();
            return Tasks.forResult(new FetchResponse(stored));
        });
    }

    // The outcome of a fetch: the fetched container.
    public static final class FetchResponse {
        public final ConfigContainer fetchedConfigs;

        public FetchResponse(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
