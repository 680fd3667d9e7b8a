// Stand-in for the messaging library's in-app service connection; only its bind request is used.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class WithinAppServiceConnection {
    private WithinAppServiceConnection() {
    }

    // A pending bind request, finished through its completion source.
    public static final class BindRequest {
        public final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
    }
}
