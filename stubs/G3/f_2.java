// Stand-in for the remote config fetch step: hands the cached fetch result to the fetch handler.
package G3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.b_2;
import com.google.firebase.remoteconfig.internal.c_2;

import java.util.Map;

public final class f_2 implements Continuation<b_2, Task<c_2.a_2>> {
    private final c_2 handler;
    private final long minimumFetchIntervalSeconds;
    private final Map<String, String> headers;

    public f_2(c_2 handler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task<c_2.a_2> then(Task<b_2> cached) {
        return handler.a(cached, minimumFetchIntervalSeconds, headers);
    }
}
