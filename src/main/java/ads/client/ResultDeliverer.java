/*
 * Forwards an error result's details to a delegate cast to Qg, serving as both load and failure
 * callback.
 */
package ads.client;

import android.os.Bundle;
import android.os.RemoteException;

import callbacks.FailureCallback;
import com.google.android.gms.internal.ads.Qg;
import errors.ErrorResult;
import mediation.LoadCallback;
import util.AdLog;

public final class ResultDeliverer implements LoadCallback, FailureCallback {
    public final Object delegate;
    public Object holder;
    public Object extra;

    public ResultDeliverer(Object holder, Object delegate, Object extra) {
        this.holder = holder;
        this.delegate = delegate;
        this.extra = extra;
    }

    /**
     * Only delegate is set here; label and bundle are ignored, and holder and extra stay null.
     */
    public ResultDeliverer(String delegate, String label, Bundle bundle) {
        this.delegate = delegate;
    }

    @Override
    public final void deliver(final ErrorResult deliverer) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((Qg) delegate).c(deliverer.details());
        } catch (final RemoteException cause) {
            // A RemoteException from the delegate is logged with an empty message and swallowed,
            // so deliver returns normally.
            AdLog.e("", cause);
        }
    }
}
