// Stand-in for the remote config cache client: holds one config container in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    private ConfigContainer container;

    /**
     * Memory only; the library falls back to reading a file on disk.
     */
    public synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }

    // The stored container, or null when the cache is empty.
    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    public Task<ConfigContainer> put(ConfigContainer configContainer) {
        synchronized (this) {
            container = configContainer;
        }
        return Tasks.forResult(configContainer);
    }

    public synchronized void clear() {
        container = null;
    }
}
