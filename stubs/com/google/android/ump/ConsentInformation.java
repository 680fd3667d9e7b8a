// Stand-in for the consent information: the one consent state of the app.
package com.google.android.ump;

public final class ConsentInformation {
    public final ConsentRequester requester;
    public final ConsentFormStore formStore;
    public final Object lock = new Object();
    // Whether a consent information update has been requested.
    public boolean requested;
    // Whether a retry of the update is running.
    public boolean retryInProgress;
    // The parameters of the last request, set by the caller.
    public ConsentRequestParameters parameters;
    // The parameters of the last update.
    public ConsentRequestParameters updatedParameters;
    // 0 unknown, 1 not required, 2 required, 3 obtained.
    private int status;

    ConsentInformation(ConsentRequester requester, ConsentFormStore formStore) {
        this.requester = requester;
        this.formStore = formStore;
    }

    // The consent status.
    public int getConsentStatus() {
        synchronized (lock) {
            return status;
        }
    }

    // Whether an update has been requested.
    public boolean isUpdateRequested() {
        synchronized (lock) {
            return requested;
        }
    }

    // Whether an update has completed, so the consent information is loaded.
    public boolean isConsentFormAvailable() {
        return formStore.loadedInformation.get() != null;
    }

    // Records a successful update: consent counts as obtained and a form is loaded.
    public void recordUpdate(ConsentRequestParameters parameters) {
        synchronized (lock) {
            updatedParameters = parameters;
            // Every update here ends in OBTAINED, whatever the parameters; with the real library
            // the status comes from the server's answer and may be REQUIRED or NOT_REQUIRED.
            status = ConsentStatus.OBTAINED;
        }
        formStore.loadForm();
        formStore.loadedInformation.set(this);
    }

    public @interface ConsentStatus {
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
