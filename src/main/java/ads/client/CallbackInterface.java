/*
 * Declares an event callback: one request-carrying event plus start, pause, resume and stop.
 */
package ads.client;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
    void onEvent(CorrelationRequest feedback);

    void pause();

    void resume();

    void start();

    void stop();
}
