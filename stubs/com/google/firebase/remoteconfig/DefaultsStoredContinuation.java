// Stand-in for the remote config set-defaults step: the stored container becomes a Void result.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DefaultsStoredContinuation implements SuccessContinuation<Object, Void> {
    @Override
    public Task<Void> then(Object stored) {
        return Tasks.forResult(null);
    }
}
