// Stand-in for the consent library's entry point: loads and shows the consent form when it is required.
package com.google.android.ump;

import android.app.Activity;

import consentimpl.ConsentComponent;

public final class UserMessagingPlatform {
    // Shows the stored form when consent is required (status 2); otherwise reports dismissed with no error at once.
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentComponent component = ConsentComponent.from(activity);
        ConsentForm form = component.c().d.get();
        if (component.client().getStatus() == 2 && form != null) {
            form.show(activity, listener);
        } else {
            listener.onConsentFormDismissed(null);
        }
    }
}
