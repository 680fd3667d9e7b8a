package integrity.protocol;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Callback stub for the result of a dialog request.
 */
public abstract class RequestDialogCallbackStub
    extends InterfaceBinder
    implements RequestDialogCallback {

    /**
     * Must equal the token written by the sender, or enforceInterface rejects the call.
     */
    private static final String DESCRIPTOR =
        "com.google.android.play.core.integrity.protocol.IRequestDialogCallback";

    public RequestDialogCallbackStub() {
        super(DESCRIPTOR);
    }

    /**
     * Overrides the dispatchTransaction method in InterfaceBinder to handle the requests to this
     * interface.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only code 2 is handled. Other codes return false so Binder treats them as unhandled.
        if (code != 2) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
        ParcelUtil.finishReadParcel(data);
        onResult(bundle);
        return true;
    }
}
