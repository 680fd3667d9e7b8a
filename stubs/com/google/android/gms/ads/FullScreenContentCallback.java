// Stand-in for the mobile-ads full-screen content callback.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /**
     * kind is ignored; the real callback is built with no arguments.
     */
    public FullScreenContentCallback(int kind) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
