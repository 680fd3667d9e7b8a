// Stand-in for a consent-library task (shrunk name): tells a form listener that there is no consent information.
package D1;

import consent.ConsentError;

public final class a_2 implements Runnable {
    public final Z2.b_2.a_2 a;

    public a_2(Z2.b_2.a_2 listener, int kind) {
        a = listener;
    }

    @Override
    public void run() {
        a.a(new ConsentError(3, "No consent information is available."));
    }
}
