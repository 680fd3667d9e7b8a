// Stand-in for a consent-library task (shrunk name): tells a form listener that consent is still required.
package com.google.android.gms.internal.ads;

import consent.ConsentError;

public final class w7 implements Runnable {
    public final Z2.b_2.a_2 a;

    public w7(Z2.b_2.a_2 listener, int kind) {
        a = listener;
    }

    @Override
    public void run() {
        a.a(new ConsentError(3, "Consent is still required; the privacy options form cannot be shown yet."));
    }
}
