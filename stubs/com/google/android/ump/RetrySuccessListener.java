// Stand-in for the consent library's retry success listener: ends the retry.
package com.google.android.ump;

public final class RetrySuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentInformation information;

    public RetrySuccessListener(ConsentInformation information, int kind) {
        this.information = information;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        synchronized (information.lock) {
            information.retryInProgress = false;
        }
    }
}
