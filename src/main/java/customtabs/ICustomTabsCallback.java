/*
 * Receives Binder callback transactions. Stub.onTransact reads each call's arguments from the
 * request Parcel in a fixed order and hands them to the l_2 that the stub is cast to. For most
 * codes the arguments are packed into a task object and posted to that wrapper's a, but only when
 * its b_4 is non-null. Otherwise the call is read and dropped. Code 7 instead calls b_4.b directly
 * and writes the returned Bundle into the reply. ParcelReader decodes the presence-flag layout
 * that ICustomTabsService.ParcelWriter writes.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import n.c_2;
import n.d_2;
import n.e_2;
import n.f_2;
import n.g;
import n.h_2;
import n.i_2;
import n.j_2;
import n.k_2;
import n.l_2;

/**
 * Extending IInterface requires asBinder, which lets an implementation be written into a Parcel as
 * a binder.
 */
public interface ICustomTabsCallback extends IInterface
{
    /**
     * Every handled case casts this to l_2, so a subclass that is not an l_2 throws
     * ClassCastException on its first known transaction.
     */
    public static abstract class Stub extends Binder
            implements ICustomTabsCallback
    {
        @Override
        public final IBinder asBinder() {
            // A local Binder is its own IBinder, so the stub returns itself.
            return this;
        }

        @Override
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
                throws RemoteException
        {
            // Every handled case sets this to true; unknown codes return through the superclass
            // instead.
            boolean flag = false;
            // Codes 1 to 0xffffff must start with the DESCRIPTOR token. enforceInterface throws
            // SecurityException if the token differs.
            if(i >= 1 && i <= 0xffffff)
                parcel.enforceInterface(DESCRIPTOR);
            // Code 0x5f4e5446 lies outside the checked range. It only writes DESCRIPTOR to the
            // reply and reads no arguments.
            if(i == 0x5f4e5446)
            {
                parcel1.writeString(DESCRIPTOR);
                flag = true;
            } else
            {
                switch(i)
                {
                default:
                    // Unknown codes go to Binder.onTransact, whose result is returned as is.
                    return super.onTransact(i, parcel, parcel1, j);

                case 2:
                {
                    // Fields are read in the order the caller wrote them, here an int and then an
                    // optional Bundle. A mismatched order misreads everything that follows.
                    int readInt = parcel.readInt();
                    Bundle bundle = (Bundle)ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                    l_2 wrapper = (l_2) this;
                    // When b_4 is null, the arguments are still consumed and true is returned, but
                    // nothing is posted.
                    if(wrapper.b_4 != null)
                        wrapper.a.post(new c_2(wrapper, readInt, bundle));
                    flag = true;
                    break;
                }

                case 3:
                {
                    String s = parcel.readString();
                    Bundle bundle = (Bundle)ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                    l_2 wrapper = (l_2) this;
                    if(wrapper.b_4 != null)
                        wrapper.a.post(new d_2(wrapper, s, bundle));
                    flag = true;
                    break;
                }

                case 4:
                {
                    Bundle bundle = (Bundle)ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                    l_2 wrapper = (l_2) this;
                    if(wrapper.b_4 != null)
                        wrapper.a.post(new e_2(wrapper, bundle));
                    // Among the posting cases, only codes 4 and 5 write a no-exception header. The
                    // others leave the reply empty.
                    parcel1.writeNoException();
                    flag = true;
                    break;
                }

                case 5:
                {
                    String s = parcel.readString();
                    Bundle bundle = (Bundle)ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                    l_2 wrapper = (l_2) this;
                    if(wrapper.b_4 != null)
                        wrapper.a.post(new f_2(wrapper, s, bundle));
                    parcel1.writeNoException();
                    flag = true;
                    break;
                }

                case 6:
                {
                    int readInt = parcel.readInt();
                    Uri uri = (Uri)ParcelReader.readParcelable(parcel, Uri.CREATOR);
                    // The boolean travels as an int, and any non-zero value reads as true.
                    boolean z = parcel.readInt() != 0;
                    Bundle bundle = (Bundle)ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                    l_2 wrapper = (l_2) this;
                    if(wrapper.b_4 != null)
                        wrapper.a.post(new g(wrapper, readInt, uri, z, bundle));
                    flag = true;
                    break;
                }

                case 7:
                {
                    String s = parcel.readString();
                    Bundle bundle = (Bundle)ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                    // Unlike the other codes, this one calls b_4.b synchronously on the thread
                    // that runs onTransact, because its result is needed for the reply.
                    n.a_2 callback = ((l_2) this).b_4;
                    Bundle result;
                    if(callback == null)
                        result = null;
                    else
                        result = callback.b(s, bundle);
                    flag = true;
                    parcel1.writeNoException();
                    // The reply is a no-exception header, then 1 followed by the Bundle, or 0 when
                    // b_4 is absent or returns null. This is the same flag convention that
                    // ParcelReader reads.
                    if(result != null)
                    {
                        parcel1.writeInt(1);
                        // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, which marks the Bundle as a
                        // return value.
                        result.writeToParcel(parcel1, 1);
                    } else
                    {
                        parcel1.writeInt(0);
                    }
                    break;
                }

                case 8:
                {
                    int readInt = parcel.readInt();
                    int readInt1 = parcel.readInt();
                    Bundle bundle = (Bundle)ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                    l_2 wrapper = (l_2) this;
                    if(wrapper.b_4 != null)
                        wrapper.a.post(new h_2(wrapper, readInt, readInt1, bundle));
                    flag = true;
                    break;
                }

                case 9:
                {
                    Bundle bundle = (Bundle)ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                    l_2 wrapper = (l_2) this;
                    if(wrapper.b_4 != null)
                        wrapper.a.post(new i_2(wrapper, bundle));
                    flag = true;
                    break;
                }

                case 10:
                {
                    // Five ints are read in order before the Bundle and are passed to j_2 in that
                    // same order.
                    int readInt = parcel.readInt();
                    int readInt1 = parcel.readInt();
                    int readInt2 = parcel.readInt();
                    int readInt3 = parcel.readInt();
                    int readInt4 = parcel.readInt();
                    Bundle bundle = (Bundle)ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                    l_2 wrapper = (l_2) this;
                    if(wrapper.b_4 != null)
                        wrapper.a.post(new j_2(wrapper, readInt, readInt1, readInt2, readInt3, readInt4, bundle));
                    flag = true;
                    break;
                }

                case 11:
                {
                    Bundle bundle1 = (Bundle)ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                    l_2 wrapper = (l_2) this;
                    if(wrapper.b_4 != null)
                        wrapper.a.post(new k_2(wrapper, bundle1));
                    flag = true;
                    break;
                }

                case 12:
                {
                    Bundle bundle2 = (Bundle)ParcelReader.readParcelable(parcel, Bundle.CREATOR);
                    l_2 wrapper = (l_2) this;
                    if(wrapper.b_4 != null)
                        wrapper.a.post(new n.b_2(wrapper, bundle2));
                    flag = true;
                    break;
                }
                }
            }
            return flag;
        }
    }

    public static final class ParcelReader
    {

        /**
         * The layout is an int flag, then the object only when the flag is non-zero. A flag of 0
         * yields null, and nothing more is read.
         */
        public static Object readParcelable(Parcel parcel, android.os.Parcelable.Creator creator)
        {
            if(parcel.readInt() != 0)
                return creator.createFromParcel(parcel);
            else
                return null;
        }
    }

    /**
     * Interface fields are implicitly public static final. Replacing '$' with '.' gives the dotted
     * descriptor that both sides must use for the token check to pass.
     */
    public String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

}
