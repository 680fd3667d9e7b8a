// Stand-in for a consent-library task (shrunk name): tells a form listener that no form is loaded.
package D1;

public final class e_2 extends consent.ErrorTask {
    public e_2(com.google.android.ump.ConsentForm.OnConsentFormDismissedListener listener, int kind) {
        super(listener, "No consent form is loaded.");
    }
}
