// Stand-in for the remote config activate call that follows a fetch.
package g1;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class b_2 implements SuccessContinuation<Object, Boolean> {
    private final F3.f_2 config;

    public b_2(F3.f_2 config) {
        this.config = config;
    }

    // Activates the fetched config once both caches have been read.
    @Override
    public Task<Boolean> then(Object fetchDone) {
        Task<com.google.firebase.remoteconfig.internal.b_2> fetched = config.d.b();
        Task<com.google.firebase.remoteconfig.internal.b_2> activated = config.e.b();
        return Tasks.whenAllComplete(fetched, activated).continueWithTask(config.c, new F3.e_2(config, fetched, activated));
    }
}
