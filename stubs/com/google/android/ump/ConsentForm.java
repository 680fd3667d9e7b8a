// Stand-in for the consent form: showing it reports dismissed with no error.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentForm {
    // The user closes the form at once: on the main looper the listener hears "dismissed" with no error.
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        MainThread.handler.post(() -> listener.onConsentFormDismissed(null));
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
