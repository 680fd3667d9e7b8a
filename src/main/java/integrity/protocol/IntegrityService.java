package integrity.protocol;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Each call sends a request bundle with a callback binder. Results come back through the callback,
 * not as return values.
 */
public interface IntegrityService extends IInterface {

    /**
     * Requests an express token from the Integrity API server backend.
     *
     * @param bundle  A {@link Bundle} object which contains the data needed to build the request.
     * @param expressCallback An {@link ExpressCallback} object used for handling the result of the
     *     Integrity API service requests.
     */
    void requestExpress(Bundle bundle, ExpressCallback expressCallback)
            throws RemoteException;

    /**
     * Sends warm-up request to the Integrity API backend.
     *
     * @param bundle  A {@link Bundle} object which contains the data needed to build the request.
     * @param expressCallback An {@link ExpressCallback} object used for handling the result of the
     *     Integrity API service requests.
     */
    void warmUpExpress(Bundle bundle, ExpressCallback expressCallback)
            throws RemoteException;

    /**
     * Sends a request to the Integrity API backend to present a dialog to the user.
     *
     * @param bundle  A {@link Bundle} object which contains the data needed to build the request.
     * @param requestDialogCallback An {@link RequestDialogCallback} object used for handling the
     *     result of the Integrity API service requests.
     */
    void requestDialog(Bundle bundle, RequestDialogCallback requestDialogCallback)
            throws RemoteException;
}
