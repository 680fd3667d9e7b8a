// Stand-in for a consent-library task (shrunk name): tells a form listener that no form is loaded.
package D1;

import consent.ConsentError;

public final class e_2 implements Runnable {
    public final Z2.b_2.a_2 a;

    public e_2(Z2.b_2.a_2 listener, int kind) {
        a = listener;
    }

    @Override
    public void run() {
        a.a(new ConsentError(3, "No consent form is loaded."));
    }
}
