// Stand-in for the remote config fetch step: hands the cached fetch result to the fetch handler.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * Task continuation that forwards the cached-config task, minimum fetch interval and headers
 * unchanged to fetchIfCacheExpiredAndNotThrottled, returning its task.
 */
public final class FetchIfCacheExpiredContinuation implements Continuation<ConfigContainer, Task<ConfigFetchHandler.FetchResponse>> {
    private final ConfigFetchHandler handler;
    private final long minimumFetchIntervalSeconds;
    private final Map<String, String> headers;

    public FetchIfCacheExpiredContinuation(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task<ConfigFetchHandler.FetchResponse> then(Task<ConfigContainer> cached) {
        return handler.fetchIfCacheExpiredAndNotThrottled(cached, minimumFetchIntervalSeconds, headers);
    }
}
