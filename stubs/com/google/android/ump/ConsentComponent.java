// Stand-in for the consent library's component: the one consent state of the app.
package com.google.android.ump;

import android.content.Context;

public final class ConsentComponent {
    private static ConsentComponent instance;
    private final ConsentFormStore formStore = new ConsentFormStore();
    private final ConsentInformation consentInformation;

    private ConsentComponent() {
        ConsentRequester requester = new ConsentRequester();
        consentInformation = new ConsentInformation(requester, formStore);
        requester.information = consentInformation;
    }

    public static synchronized ConsentComponent from(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }

    public ConsentInformation getConsentInformation() {
        return consentInformation;
    }

    public ConsentFormStore getFormStore() {
        return formStore;
    }
}
