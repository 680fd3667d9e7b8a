// Stand-in for a consent-library task (shrunk name): loads a fresh consent form after one was shown.
package D1;

public final class q_2 implements Runnable {
    public final j2.q_2 a;

    public q_2(j2.q_2 forms, int kind) {
        a = forms;
    }

    @Override
    public void run() {
        a.a();
    }
}
