/*
 * Binder interface that reports whether it is enabled and receives request results.
 */
package ads.client;

import android.os.IInterface;

public interface AdRequestCallback extends IInterface {
    boolean isEnabled();

    void onRequestResult(RequestResultParcel result);
}
