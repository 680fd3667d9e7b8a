// Stand-in for a consent-library task (shrunk name): tells a form listener that there is no consent information.
package D1;

public final class a_2 extends consent.ErrorTask {
    public a_2(com.google.android.ump.ConsentForm.OnConsentFormDismissedListener listener, int kind) {
        super(listener, "No consent information is available.");
    }
}
