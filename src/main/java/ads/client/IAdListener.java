/*
 * Callbacks for ad lifecycle events. AdListenerStub maps transaction codes onto them, and
 * AdListenerWrapper passes most of them on to an AdEventListener.
 */
package ads.client;

import android.os.IInterface;

public interface IAdListener extends IInterface {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int i);

    void onAdImpression();

    void onAdLeftApplication();

    void onAdLoaded();

    void onAdOpened();

    void onAdSwipeGesture();

    void onAppEvent(CorrelationRequest request);
}
