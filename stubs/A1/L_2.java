// Stand-in for the mobile-ads native loader's inner builder (shrunk name): keeps the native-ad listener and options.
package A1;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Eh;
import com.google.android.gms.internal.ads.Lc;

public final class L_2 {
    public Eh a;
    public Lc b;

    public void T2(Eh listener) throws RemoteException {
        a = listener;
    }

    public void w3(Lc options) throws RemoteException {
        b = options;
    }
}
