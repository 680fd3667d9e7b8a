/*
 * Defines the calling side of a Binder service interface. Stub.Proxy wraps a remote IBinder and
 * turns each of its five methods into one synchronous transaction. Every proxy method writes
 * DESCRIPTOR as the interface token, then its arguments in a fixed order, and sends a fixed code.
 * It then rethrows any remote exception through readException and decodes an int result, where
 * non-zero means true for the boolean methods. ParcelWriter writes the optional-object layout that
 * ICustomTabsCallback.ParcelReader reads.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import n.l_2;

public interface ICustomTabsService extends IInterface
{
    public static abstract class Stub extends Binder
            implements ICustomTabsService
    {

        /**
         * Passed as the flags argument of every transact call. Flags 0 requests an ordinary
         * two-way call that blocks until the reply arrives.
         */
        public static final int NO_TRANSACTION = 0;

        public static final class Proxy
            implements ICustomTabsService
        {

            /**
             * The binder that every call is sent through; asBinder returns it unchanged.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder()
            {
                return remote;
            }

            @Override
            public final boolean k0(ICustomTabsCallback customtabscallback, Uri uri)
                throws RemoteException
            {
                // The request and reply parcels are taken from the pool and recycled in finally,
                // also when transact or readException throws.
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    // The token must match the DESCRIPTOR the receiving stub checks, or the call
                    // fails there.
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The callback is written as a binder, or as null when it is null, so the far
                    // side can call back into this process.
                    parcel.writeStrongInterface(customtabscallback);
                    ParcelWriter.writeParcelable(parcel, uri);
                    // Transaction code 7. Argument order and code must match the receiving
                    // onTransact exactly.
                    remote.transact(7, parcel, parcel1, Stub.NO_TRANSACTION);
                    // Rethrows an exception that the far side wrote into the reply, before the
                    // result is read.
                    parcel1.readException();
                    boolean flag;
                    if(parcel1.readInt() != 0)
                        flag = true;
                    else
                        flag = false;
                    return flag;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final boolean B3()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The request carries only a constant long 0 after the token.
                    parcel.writeLong(0L);
                    // Transaction code 2.
                    remote.transact(2, parcel, parcel1, Stub.NO_TRANSACTION);
                    parcel1.readException();
                    boolean flag;
                    if(parcel1.readInt() != 0)
                        flag = true;
                    else
                        flag = false;
                    return flag;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final boolean G2(l_2 session)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The session is sent as a binder.
                    parcel.writeStrongInterface(session);
                    // Transaction code 3.
                    remote.transact(3, parcel, parcel1, Stub.NO_TRANSACTION);
                    parcel1.readException();
                    boolean flag;
                    if(parcel1.readInt() != 0)
                        flag = true;
                    else
                        flag = false;
                    return flag;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final boolean C0(ICustomTabsCallback customtabscallback, Uri uri, Bundle bundle)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeStrongInterface(customtabscallback);
                    ParcelWriter.writeParcelable(parcel, uri);
                    // The Uri and the Bundle each carry their own presence flag, so either may be
                    // null.
                    ParcelWriter.writeParcelable(parcel, bundle);
                    // Transaction code 11.
                    remote.transact(11, parcel, parcel1, Stub.NO_TRANSACTION);
                    parcel1.readException();
                    boolean flag;
                    if(parcel1.readInt() != 0)
                        flag = true;
                    else
                        flag = false;
                    return flag;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final int R0(ICustomTabsCallback customtabscallback, String s, Bundle bundle)
                throws RemoteException
            {
                Parcel parcel;
                Parcel parcel1;
                parcel = Parcel.obtain();
                parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeStrongInterface(customtabscallback);
                    parcel.writeString(s);
                    ParcelWriter.writeParcelable(parcel, bundle);
                    // Transaction code 8.
                    remote.transact(8, parcel, parcel1, Stub.NO_TRANSACTION);
                    parcel1.readException();
                    // The reply int is returned as is, not converted to a boolean.
                    int i = parcel1.readInt();
                    return i;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }
        }
    }

    public static final class ParcelWriter
    {

        public static void writeParcelable(Parcel parcel, Parcelable parcelable)
        {
            // A null value writes only 0. A non-null value writes 1 and then the object with flags
            // 0, which is the layout ParcelReader expects.
            if(parcelable != null)
            {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
        }
    }

    /**
     * Sent as transaction 7 with a callback and an optional Uri; returns whether the reply int was
     * non-zero.
     */
    public boolean k0(ICustomTabsCallback customtabscallback, Uri uri)
        throws RemoteException;

    /**
     * Sent as transaction 2 with no caller arguments.
     */
    public boolean B3()
        throws RemoteException;

    /**
     * Sent as transaction 3 with the session's binder.
     */
    public boolean G2(l_2 session)
        throws RemoteException;

    /**
     * Sent as transaction 8 with a callback, a String and an optional Bundle; returns the raw
     * reply int.
     */
    public int R0(ICustomTabsCallback customtabscallback, String s, Bundle bundle)
        throws RemoteException;

    /**
     * Sent as transaction 11 with a callback, an optional Uri and an optional Bundle.
     */
    public boolean C0(ICustomTabsCallback customtabscallback, Uri uri, Bundle bundle)
        throws RemoteException;

    /**
     * Both proxy and stub must use this dotted name as the interface token.
     */
    public String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
