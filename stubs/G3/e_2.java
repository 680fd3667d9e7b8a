// Stand-in for the remote config cache client: holds one config container in memory.
package G3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;

public final class e_2 {
    private b_2 container;

    public synchronized Task<b_2> b() {
        return Tasks.forResult(container);
    }

    // The stored container, or null when the cache is empty.
    public synchronized b_2 c() {
        return container;
    }

    public Task<b_2> d(b_2 configs) {
        synchronized (this) {
            container = configs;
        }
        return Tasks.forResult(configs);
    }

    public synchronized void a() {
        container = null;
    }
}
