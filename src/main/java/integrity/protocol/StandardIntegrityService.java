package integrity.protocol;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The interface that exposes the operations of the standard integrity service.
 *
 * <p>A callback is provided with each request and is invoked when the result is ready.
 */
public interface StandardIntegrityService extends IInterface {

    /**
     * Requests an integrity token from the Play Integrity API server backend.
     *
     * @param bundle               A {@link Bundle} object which contains the data needed to
     *                             build the request.
     * @param integrityCallback    An {@link IntegrityCallback} object used for handling the
     *                             result.
     */
    void requestIntegrityToken(Bundle bundle, IntegrityCallback integrityCallback)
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
