/*
 * Two load callbacks, which AdLoadCallbackProxy sends as codes 1 and 2.
 */
package ads.client;

import android.os.IInterface;

public interface IAdLoadCallback extends IInterface {
    void onAdLoaded();

    void onAdResponse(CorrelationRequest request);
}
