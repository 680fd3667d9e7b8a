// Stand-in for a consent-library task: tells a form listener that no form is loaded.
package com.google.android.ump;

public final class NoFormErrorTask extends ErrorTask {
    public NoFormErrorTask(ConsentForm.OnConsentFormDismissedListener listener, int kind) {
        super(listener, "No consent form is loaded.");
    }
}
