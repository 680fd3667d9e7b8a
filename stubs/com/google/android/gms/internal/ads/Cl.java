// Stand-in for the consent library's update task (shrunk name): runs one consent information update.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequester;

public final class Cl implements Runnable {
    public final ConsentRequester a;
    public final Activity b;
    public final com.google.android.ump.ConsentRequestParameters c;
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener d;
    public final ConsentInformation.OnConsentInfoUpdateFailureListener e;

    public Cl(ConsentRequester requester, Activity activity, com.google.android.ump.ConsentRequestParameters parameters, ConsentInformation.OnConsentInfoUpdateSuccessListener success,
              ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        a = requester;
        b = activity;
        c = parameters;
        d = success;
        e = failure;
    }

    @Override
    public void run() {
        a.requestConsentInfoUpdate(b, c, d, e);
    }
}
