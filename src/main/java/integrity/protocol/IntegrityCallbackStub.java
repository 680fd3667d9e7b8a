package integrity.protocol;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Callback stub for the Play Integrity API.
 */
public abstract class IntegrityCallbackStub
        extends InterfaceBinder
        implements IntegrityCallback {

    /**
     * Must equal the token written by the sender, or enforceInterface rejects the call.
     */
    private static final String DESCRIPTOR =
            "com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback";

    public IntegrityCallbackStub() {
        super(DESCRIPTOR);
    }

    /**
     * Overrides the dispatchTransaction method in InterfaceBinder to handle the requests to this
     * interface.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only code 2 carries a result. Other codes return false and are left to Binder.
        switch (code) {
            case 2:
                Bundle bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.finishReadParcel(data);
                onResult(bundle);
                return true;
            default:
                return false;
        }
    }
}
