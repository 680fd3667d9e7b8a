/*
 * Receiving side of IOutOfContextTester. Only code 1 is accepted: it reads a string and then two
 * wrappers, in the order OutOfContextTesterProxy writes them, and afterwards the reply gets the
 * no-exception marker.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.Fx;
import com.google.android.gms.internal.ads.p8;

import wrapper.IWrapper;

public abstract class OutOfContextTesterStub extends p8 implements IOutOfContextTester {
    @Override
    public final boolean V3(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            // Any other code returns false without writing to the reply.
            return false;
        }
        String readString = parcel.readString();
        IWrapper first = IWrapper.Stub.asInterface(parcel.readStrongBinder());
        IWrapper second = BinderParcels.readWrapper(parcel, parcel);
        ((Fx) this).testOutOfContext(readString, first, second);
        parcel2.writeNoException();
        return true;
    }

    public OutOfContextTesterStub(String str) {
        super(str);
    }
}
