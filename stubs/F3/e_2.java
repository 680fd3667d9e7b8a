// Stand-in for the remote config activate step: moves the fetched config into the activated cache.
package F3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.List;

public final class e_2 implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final f_2 config;
    private final Task<b_2> fetched;

    // The activated side is replaced whole, so its current value is not needed.
    public e_2(f_2 config, Task<b_2> fetched, Task<b_2> activated) {
        this.config = config;
        this.fetched = fetched;
    }

    // Gives false when nothing was fetched; else activates it, clears the fetched cache and gives true.
    @Override
    public Task<Boolean> then(Task<List<Task<?>>> allDone) {
        if (!fetched.isSuccessful() || fetched.getResult() == null) {
            return Tasks.forResult(false);
        }
        return config.e.d(fetched.getResult()).continueWith(config.c, put -> {
            config.d.a();
            return true;
        });
    }
}
