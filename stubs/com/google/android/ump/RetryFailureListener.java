// Stand-in for the consent library's retry failure listener: ends the retry.
package com.google.android.ump;

public final class RetryFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentInformation information;

    public RetryFailureListener(ConsentInformation information) {
        this.information = information;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        synchronized (information.lock) {
            information.retryInProgress = false;
        }
    }
}
