// Stand-in for a WorkManager-internal holder (shrunk name o1.m_2): i is the task whose m() ListRefreshCallback.b() runs.
package o1;

public class m_2 {
    public final Task i;

    public m_2(Task i) {
        this.i = i;
    }

    public interface Task {
        void m();
    }
}
