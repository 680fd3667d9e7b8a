/*
 * Client side of CallbackInterface: each call takes a fresh Parcel from D and passes it to X with
 * a fixed code, with onEvent first writing its request through q8.c.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.o8;
import com.google.android.gms.internal.ads.q8;

public final class CallbackProxy extends o8 implements CallbackInterface {
    public CallbackProxy(final IBinder binder, final String callbackName) {
        super(binder, callbackName);
    }

    @Override
    public final void onEvent(final CorrelationRequest request) {
        final Parcel data = D();
        q8.c(data, request);
        // These codes must match CallbackStub.V3: 1 onEvent, 2 start, 3 pause, 4 resume, 5 stop.
        X(data, 1);
    }

    @Override
    public final void pause() {
        X(D(), 3);
    }

    @Override
    public final void resume() {
        X(D(), 4);
    }


    @Override
    public final void start() {
        X(D(), 2);
    }


    @Override
    public final void stop() {
        X(D(), 5);
    }
}
