package integrity.protocol;

import android.os.Bundle;
import android.os.IInterface;

/**
 * The callback interface for the results of the express integrity service.
 */
public interface ExpressCallback extends IInterface {

    /**
     * Passes the result of the Integrity API query to the callback.
     *
     * @param bundle The bundle object containing the result of the Integrity API query.
     */
    void onResult(Bundle bundle);

    /**
     * Passes an error of the Integrity API query to the callback.
     *
     * @param bundle The bundle object describing the error.
     */
    void onError(Bundle bundle);

    /**
     * Passes the result of a legacy request to the callback.
     *
     * @param bundle The bundle object containing the result.
     */
    @Deprecated
    void onLegacyResult(Bundle bundle);

    /**
     * Passes an error of a legacy request to the callback.
     */
    @Deprecated
    void onLegacyError(Bundle bundle);
}
