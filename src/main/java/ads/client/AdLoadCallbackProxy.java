/*
 * Client-side IAdLoadCallback that sends each callback through the binder given at construction.
 * It uses code 1 for onAdLoaded with no arguments and code 2 for onAdResponse carrying the
 * request, which are the codes AdLoadCallbackStub accepts.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.o8;
import com.google.android.gms.internal.ads.q8;

public final class AdLoadCallbackProxy extends o8 implements IAdLoadCallback {
    public AdLoadCallbackProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void onAdLoaded() {
        X(D(), 1);
    }

    @Override
    public final void onAdResponse(CorrelationRequest request) {
        Parcel data = D();
        q8.c(data, request);
        X(data, 2);
    }
}
