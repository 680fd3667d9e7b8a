// Stand-in for the consent library's requester: every consent information update succeeds.
package com.google.android.ump;

import android.app.Activity;

import java.util.concurrent.Executor;

public final class ConsentRequester {
    // Update tasks run on the main looper.
    public final Executor executor = MainThread.handler::post;
    public ConsentInformation information;

    // Nothing is fetched: consent counts as obtained, a form is loaded, and the success listener is called.
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         ConsentInformation.OnConsentInfoUpdateSuccessListener success,
                                         ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        // Success is called before returning; the real library answers later, after a network
        // request.
        information.recordUpdate(parameters);
        success.onConsentInfoUpdateSuccess();
    }
}
