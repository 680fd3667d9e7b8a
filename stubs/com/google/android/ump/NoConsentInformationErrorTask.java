// Stand-in for a consent-library task: tells a form listener that there is no consent information.
package com.google.android.ump;

public final class NoConsentInformationErrorTask extends ErrorTask {
    public NoConsentInformationErrorTask(ConsentForm.OnConsentFormDismissedListener listener, int kind) {
        super(listener, "No consent information is available.");
    }
}
