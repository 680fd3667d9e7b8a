// Stand-in for a Firebase library success step that drops the previous result (case 3: fetch done).
package p1;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class m_2 implements SuccessContinuation<Object, Void> {
    public final int a;

    public m_2(int kind) {
        a = kind;
    }

    @Override
    public Task<Void> then(Object previous) {
        return Tasks.forResult(null);
    }
}
