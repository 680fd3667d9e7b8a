/*
 * Binder interface that supplies two strings; DeferredAction caches zze() as its token.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface TokenProvider extends IInterface {
    String zze() throws RemoteException;

    String zzf() throws RemoteException;
}
