// Stand-in for the messaging library's in-app service connection; only its bind request is used.
package C3;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class M_2 {
    private M_2() {
    }

    // A pending bind request, finished through its completion source.
    public static final class a_2 {
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();
    }
}
