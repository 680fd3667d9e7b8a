package integrity.protocol;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A binder that exposes methods in a service that can be accessed from clients in a different
 * process.
 *
 * <p>Sub classes implement the methods of their stub interface and dispatch the incoming
 * transactions to them by overriding dispatchTransaction().
 */
public class InterfaceBinder
        extends Binder
        implements IInterface {

    /**
     * Attaches this object as the local interface for the descriptor. The same descriptor is what
     * onTransact checks incoming tokens against for codes up to 0xffffff.
     */
    public InterfaceBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    /**
     * Dispatches the received requests to the right methods. This should be implemented by all
     * subclasses to handle all the requests coming from clients.
     *
     * @param code  Tag describing which method to call.
     * @param data  Parcel containing data to be passed to the called method.
     * @param reply The parcel object that contains the reply data of the called method. It is sent
     *              back to the client.
     * @param flags Additional flags for the interface binder.
     * @return True if the request was handled, false otherwise.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Subclasses must override this. The base version throws a NullPointerException, since a
        // null throw raises one.
        throw null;
    }

    /**
     * Returns the current interface.
     *
     * @return the binder interface.
     */
    @Override
    public final IBinder asBinder() {
        // The object is its own Binder, so it is returned directly and never wrapped.
        return this;
    }

    /**
     * Offers codes above 0xffffff to the default Binder handling first and passes every request
     * it does not handle to dispatchTransaction.
     *
     * @param code  Tag describing which method to call.
     * @param data  Parcel containing data to be passed to the called method.
     * @param reply The parcel object that contains the reply data of the called method. It is sent
     *              back to the client.
     * @return True if the request was handled, false otherwise.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        /**
         * Codes up to 0xffffff are used for the methods in child classes. Higher codes are
         * handled by Binder when it can.
         */
        if (code > 0xffffff) {
            /**
             * The request is not for specific methods in child classes. If Binder does not
             * handle it, it still goes to dispatchTransaction.
             */
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            /** Checks that the incoming message is meant for this interface. */
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Method codes get here only after enforceInterface accepts the token. Higher codes get
        // here only when Binder declined them.
        return dispatchTransaction(code, data, reply, flags);
    }
}
