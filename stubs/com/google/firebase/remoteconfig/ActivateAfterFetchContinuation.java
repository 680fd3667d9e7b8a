// Stand-in for the remote config activate call that follows a fetch.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ActivateAfterFetchContinuation implements SuccessContinuation<Object, Boolean> {
    private final FirebaseRemoteConfig config;

    public ActivateAfterFetchContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    // Activates the fetched config once both caches have been read.
    @Override
    public Task<Boolean> then(Object fetchDone) {
        Task<ConfigContainer> fetched = config.fetchedConfigsCache.get();
        Task<ConfigContainer> activated = config.activatedConfigsCache.get();
        return Tasks.whenAllComplete(fetched, activated).continueWithTask(config.executor, new ActivateContinuation(config, fetched, activated));
    }
}
