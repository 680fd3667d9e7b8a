// Stand-in for a Firebase library success step that drops the previous result (case 3: fetch done).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DiscardResultContinuation implements SuccessContinuation<Object, Void> {
    public final int kind;

    public DiscardResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object previous) {
        return Tasks.forResult(null);
    }
}
