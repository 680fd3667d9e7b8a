/*
 * Sends testOutOfContext as transaction code 1, writing the string and then both wrappers, in the
 * order OutOfContextTesterStub reads them back.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.o8;
import com.google.android.gms.internal.ads.q8;

import wrapper.IWrapper;

public final class OutOfContextTesterProxy extends o8 implements IOutOfContextTester {
    public OutOfContextTesterProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final void testOutOfContext(String str, IWrapper first, IWrapper second) {
        Parcel data = D();
        data.writeString(str);
        q8.e(data, first);
        q8.e(data, second);
        X(data, 1);
    }
}
