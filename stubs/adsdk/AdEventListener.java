// Stand-in for the mobile-ads ad listener under another readable name; t1.c_2 is its twin (g() is onAdLoaded).
package adsdk;

public abstract class AdEventListener extends t1.c_2 {
    @Override
    public void g() {
        onAdLoaded();
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdLoaded() {
    }
}
