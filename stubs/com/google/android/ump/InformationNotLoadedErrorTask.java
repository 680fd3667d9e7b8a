// Stand-in for a consent-library task: tells a form listener that no consent information is loaded yet.
package com.google.android.ump;

public final class InformationNotLoadedErrorTask extends ErrorTask {
    public InformationNotLoadedErrorTask(ConsentForm.OnConsentFormDismissedListener listener, int kind) {
        super(listener, "Consent information is not loaded yet; request a consent information update first.");
    }
}
