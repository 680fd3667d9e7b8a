/*
 * Delivers load callbacks to a LoadListener. The load notification carries no data, so onAdLoaded
 * hands over the ad object supplied at construction, and the response callback passes on only the
 * payload of the request.
 */
package ads.client;

import loading.LoadListener;

public final class AdLoadCallbackWrapper extends AdLoadCallbackStub {
    public final LoadListener callback;
    public final Object ad;

    public AdLoadCallbackWrapper(LoadListener callback, Object ad) {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public final void onAdLoaded() {
        LoadListener callback = this.callback;
        if (callback != null) {
            Object ad = this.ad;
            // Both the callback and the ad must be non-null; otherwise the load event is dropped
            // without notice.
            if (ad != null) {
                callback.onLoaded(ad);
            }
        }
    }

    @Override
    public final void onAdResponse(CorrelationRequest request) {
        LoadListener callback = this.callback;
        if (callback != null) {
            callback.onResponse(request.getPayload());
        }
    }
}
