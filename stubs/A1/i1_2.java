// Stand-in for a consent-library task (shrunk name): tells a form listener that no consent information is loaded yet.
package A1;

import consent.ConsentError;

public final class i1_2 implements Runnable {
    public final Z2.b_2.a_2 a;

    public i1_2(Z2.b_2.a_2 listener, int kind) {
        a = listener;
    }

    @Override
    public void run() {
        a.a(new ConsentError(3, "Consent information is not loaded yet; request a consent information update first."));
    }
}
