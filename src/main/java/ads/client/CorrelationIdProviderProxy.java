/*
 * Binder wrapper fixed to the ICorrelationIdProvider descriptor, adding no methods beyond those it
 * inherits.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.o8;

public final class CorrelationIdProviderProxy extends o8 {
    public CorrelationIdProviderProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
