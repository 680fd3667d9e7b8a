// Stand-in for the consent library's error-posting tasks: tells a form listener why no form is shown.
package com.google.android.ump;

public abstract class ErrorTask implements Runnable {
    public final ConsentForm.OnConsentFormDismissedListener listener;
    private final String message;

    protected ErrorTask(ConsentForm.OnConsentFormDismissedListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed(new FormError(3, message));
    }
}
