package integrity.protocol;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The proxy class that supports sending requests to the server backends.
 *
 * <p>{@link IntegrityServiceProxy} supports sending requests to the server via Java interface
 * function calls.
 */
public final class IntegrityServiceProxy
        extends ProxyBase
        implements IntegrityService {
    /**
     * The descriptor is written as the interface token on every call and must match the one the
     * service enforces.
     */
    public IntegrityServiceProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }

    @Override
    public final void requestDialog(Bundle bundle,
                                    RequestDialogCallback requestDialogCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        int marker = ParcelUtil.marker;
        // Marks the bundle as present before writing it
        parcel.writeInt(1);
        // The bundle is written unconditionally, so a null bundle throws before anything is sent.
        bundle.writeToParcel(parcel, 0);
        // The callback is cast to IBinder, so it must be a binder object such as a stub subclass.
        // Otherwise a ClassCastException is thrown.
        parcel.writeStrongBinder((IBinder) requestDialogCallback);
        // Code 6 is requestDialog on this interface. The codes 2, 3 and 6 must match the service's
        // numbering.
        transact(parcel, 6);
    }

    @Override
    public final void warmUpExpress(Bundle bundle,
                                    ExpressCallback expressCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        int marker = ParcelUtil.marker;
        // Marks the bundle as present before writing it
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) expressCallback);
        // Code 3 selects warmUpExpress.
        transact(parcel, 3);
    }

    @Override
    public final void requestExpress(Bundle bundle,
                                     ExpressCallback expressCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        int marker = ParcelUtil.marker;
        // Marks the bundle as present before writing it
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) expressCallback);
        // Code 2 selects requestExpress.
        transact(parcel, 2);
    }
}
