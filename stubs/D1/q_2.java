// Stand-in for a consent-library task (shrunk name): loads a fresh consent form after one was shown.
package D1;

public final class q_2 implements Runnable {
    public final com.google.android.ump.ConsentFormStore a;

    public q_2(com.google.android.ump.ConsentFormStore forms, int kind) {
        a = forms;
    }

    @Override
    public void run() {
        a.loadForm();
    }
}
