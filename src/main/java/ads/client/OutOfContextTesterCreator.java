/*
 * Obtains an IOutOfContextTester from a remote creator. It writes the context wrapper, the second
 * interface and a fixed int, takes the reply from G with code 1, and turns the binder in that
 * reply into an interface.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.kg;
import com.google.android.gms.internal.ads.o8;
import com.google.android.gms.internal.ads.q8;

import wrapper.Wrapper;

public final class OutOfContextTesterCreator extends o8 {
    public OutOfContextTesterCreator(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final IOutOfContextTester createOutOfContextTester(Wrapper contextWrapper, kg remoteInterface) {
        Parcel data = D();
        q8.e(data, contextWrapper);
        q8.e(data, remoteInterface);
        // The int comes after the two interfaces, so the receiving side has to read it third.
        data.writeInt(242402000);
        Parcel reply = G(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        IOutOfContextTester iOutOfContextTester = null;
        // If the reply holds a null binder, the result is null, not a proxy.
        if (readStrongBinder != null) {
            IInterface inter = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            // queryLocalInterface returns the object itself when it lives in this process; that
            // object is then used directly instead of a proxy.
            if (inter instanceof IOutOfContextTester) {
                iOutOfContextTester = (IOutOfContextTester) inter;
            } else {
                iOutOfContextTester = new OutOfContextTesterProxy(readStrongBinder);
            }
        }
        // The binder is read out before recycling, and the returned interface holds that binder,
        // so recycling the reply Parcel leaves it usable.
        reply.recycle();
        return iOutOfContextTester;
    }
}
