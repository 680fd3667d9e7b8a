// Stand-in for a consent-library task (shrunk name): tells a form listener that no consent information is loaded yet.
package A1;

public final class i1_2 extends consent.ErrorTask {
    public i1_2(com.google.android.ump.ConsentForm.OnConsentFormDismissedListener listener, int kind) {
        super(listener, "Consent information is not loaded yet; request a consent information update first.");
    }
}
