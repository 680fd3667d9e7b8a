// Stand-in for the remote config activate step: moves the fetched config into the activated cache.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

public final class ActivateContinuation implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final FirebaseRemoteConfig config;
    private final Task<ConfigContainer> fetched;

    // The activated side is replaced whole, so its current value is not needed.
    public ActivateContinuation(FirebaseRemoteConfig config, Task<ConfigContainer> fetched, Task<ConfigContainer> activated) {
        this.config = config;
        this.fetched = fetched;
    }

    // Gives false when nothing was fetched; else activates it, clears the fetched cache and gives true.
    @Override
    public Task<Boolean> then(Task<List<Task<?>>> allDone) {
        // Activates even a fetched config no newer than the active one; the real class gives false
        // unless its fetch time is later.
        if (!fetched.isSuccessful() || fetched.getResult() == null) {
            return Tasks.forResult(false);
        }
        return config.activatedConfigsCache.put(fetched.getResult()).continueWith(config.executor, put -> {
            config.fetchedConfigsCache.clear();
            return true;
        });
    }
}
