// Stand-in for the consent library's error-posting tasks: tells a form listener why no form is shown.
package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public abstract class ErrorTask implements Runnable {
    public final ConsentForm.OnConsentFormDismissedListener a;
    private final String message;

    protected ErrorTask(ConsentForm.OnConsentFormDismissedListener listener, String message) {
        a = listener;
        this.message = message;
    }

    @Override
    public void run() {
        a.onConsentFormDismissed(new FormError(3, message));
    }
}
