/*
 * Turns incoming express integrity transactions into calls on the matching ExpressCallback method.
 * InterfaceBinder.onTransact checks this descriptor for codes up to 0xffffff and then calls
 * dispatchTransaction. Each handled code reads one Bundle from the parcel and passes it to the
 * subclass.
 */
package integrity.protocol;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Callback stub for the express integrity service.
 */
public abstract class ExpressCallbackStub
        extends InterfaceBinder
        implements ExpressCallback {

    /**
     * Callers must write this same interface token, or enforceInterface rejects the parcel.
     */
    private static final String DESCRIPTOR =
            "com.google.android.play.core.integrity.protocol.IExpressIntegrityServiceCallback";

    public ExpressCallbackStub() {
        super(DESCRIPTOR);
    }

    /**
     * Overrides the dispatchTransaction method in InterfaceBinder to handle the requests to this
     * interface.
     */
    @Override
    @SuppressWarnings("deprecation")
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        Bundle bundle;
        // Codes 4 and 5 go to the legacy error and legacy result methods, the reverse of the order
        // used by 2 and 3. Any other code returns false, so the transaction is reported as not
        // handled.
        switch (code) {
            case 2:
                bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.finishReadParcel(data);
                onResult(bundle);
                break;
            case 3:
                bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.finishReadParcel(data);
                onError(bundle);
                break;
            case 4:
                bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.finishReadParcel(data);
                onLegacyError(bundle);
                break;
            case 5:
                bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.finishReadParcel(data);
                onLegacyResult(bundle);
                break;
            default:
                return false;
        }
        return true;
    }
}
