/*
 * Adapts IAdListener calls to an AdEventListener. The clicked, closed, left-application, loaded
 * and opened events are passed on unchanged, while an app event is reduced to the payload of its
 * CorrelationRequest. The listener may be null, and each forwarding method checks for that before
 * calling, so a wrapper built with null ignores these events.
 */
package ads.client;

import listener.AdEventListener;

public final class AdListenerWrapper extends AdListenerStub {
    public final AdEventListener listener;

    public AdListenerWrapper(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(int i) {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLeftApplication() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdLeftApplication();
        }
    }

    @Override
    public final void onAdLoaded() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public final void onAdSwipeGesture() {
    }

    @Override
    public final void onAppEvent(CorrelationRequest request) {
        AdEventListener listener = this.listener;
        if (listener != null) {
            // Only getPayload() of the request reaches the listener; the other contents of the
            // CorrelationRequest are not passed on.
            listener.onAppEvent(request.getPayload());
        }
    }
}
