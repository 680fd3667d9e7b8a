// Stand-in for a consent-library task (shrunk name): tells a form listener that consent is still required.
package com.google.android.gms.internal.ads;

public final class w7 extends consent.ErrorTask {
    public w7(com.google.android.ump.ConsentForm.OnConsentFormDismissedListener listener, int kind) {
        super(listener, "Consent is still required; the privacy options form cannot be shown yet.");
    }
}
