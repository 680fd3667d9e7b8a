// Stand-in for the consent library's update task (shrunk name): runs one consent information update.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import consent.UpdateFailureListener;
import consent.UpdateSuccessListener;

public final class Cl implements Runnable {
    public final j2.m0_2 a;
    public final Activity b;
    public final com.google.android.ump.ConsentRequestParameters c;
    public final UpdateSuccessListener d;
    public final UpdateFailureListener e;

    public Cl(j2.m0_2 requester, Activity activity, com.google.android.ump.ConsentRequestParameters parameters, UpdateSuccessListener success,
              UpdateFailureListener failure) {
        a = requester;
        b = activity;
        c = parameters;
        d = success;
        e = failure;
    }

    @Override
    public void run() {
        a.a(b, c, d, e);
    }
}
