/*
 * Receiving side of IAdLoadCallback: code 1 calls onAdLoaded, and code 2 reads a
 * CorrelationRequest and calls onAdResponse, the same codes that AdLoadCallbackProxy sends.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.q8;

public abstract class AdLoadCallbackStub extends p8 implements IAdLoadCallback {
    public AdLoadCallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean V3(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            ((AdLoadCallbackWrapper) this).onAdLoaded();
        } else if (i != 2) {
            // Any code other than 1 or 2 returns false and leaves the reply parcel unwritten.
            return false;
        } else {
            CorrelationRequest request = (CorrelationRequest) q8.a(parcel, CorrelationRequest.CREATOR);
            q8.b(parcel);
            ((AdLoadCallbackWrapper) this).onAdResponse(request);
        }
        parcel2.writeNoException();
        return true;
    }
}
