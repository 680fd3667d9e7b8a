// Stand-in for the mobile-ads ad listener under its readable name; t1.c_2 is its twin (a() is onAdClosed).
package com.google.android.gms.ads;

public abstract class AdListener extends t1.c_2 {
    @Override
    public void a() {
        onAdClosed();
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
