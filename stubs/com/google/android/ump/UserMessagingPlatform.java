// Stand-in for the consent library's entry point: loads and shows the consent form when it is required.
package com.google.android.ump;

import android.app.Activity;

public final class UserMessagingPlatform {
    // Shows the stored form when consent is required; otherwise reports dismissed with no error at once.
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentComponent component = ConsentComponent.from(activity);
        ConsentForm form = component.getFormStore().form.get();
        if (component.getConsentInformation().getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED && form != null) {
            form.show(activity, listener);
        } else {
            listener.onConsentFormDismissed(null);
        }
    }
}
