// Stand-in for a consent-library task: tells a form listener that consent is still required.
package com.google.android.ump;

public final class ConsentRequiredErrorTask extends ErrorTask {
    public ConsentRequiredErrorTask(ConsentForm.OnConsentFormDismissedListener listener, int kind) {
        super(listener, "Consent is still required; the privacy options form cannot be shown yet.");
    }
}
