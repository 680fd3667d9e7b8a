// Stand-in for the consent library's update task: runs one consent information update.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentUpdateTask implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final ConsentRequestParameters parameters;
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener successListener;
    public final ConsentInformation.OnConsentInfoUpdateFailureListener failureListener;

    public ConsentUpdateTask(ConsentRequester requester, Activity activity, ConsentRequestParameters parameters,
                             ConsentInformation.OnConsentInfoUpdateSuccessListener successListener,
                             ConsentInformation.OnConsentInfoUpdateFailureListener failureListener) {
        this.requester = requester;
        this.activity = activity;
        this.parameters = parameters;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        requester.requestConsentInfoUpdate(activity, parameters, successListener, failureListener);
    }
}
