package integrity.protocol;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The proxy class that supports sending requests to the server backends.
 *
 * <p>StandardIntegrityServiceProxy supports sending requests to the server via Java interface
 * function calls.
 */
public final class StandardIntegrityServiceProxy
        extends ProxyBase
        implements StandardIntegrityService {

    /**
     * The descriptor is written as the interface token on every call and must match the service.
     */
    public StandardIntegrityServiceProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }

    @Override
    public final void requestIntegrityToken(Bundle bundle,
            IntegrityCallback integrityCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        int marker = ParcelUtil.marker;
        // Marks the bundle as present before writing it
        parcel.writeInt(1);
        // A null bundle throws here, before the transaction is sent.
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) integrityCallback);
        // Code 2 selects requestIntegrityToken on this interface.
        transact(parcel, 2);
    }

    @Override
    public final void requestDialog(Bundle bundle,
        RequestDialogCallback requestDialogCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        int marker = ParcelUtil.marker;
        // Marks the bundle as present before writing it
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) requestDialogCallback);
        // requestDialog is code 3 here but 6 on IntegrityService, because codes are numbered per
        // interface.
        transact(parcel, 3);
    }
}
