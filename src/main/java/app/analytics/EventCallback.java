/*
 * Receives a single event as a name, an origin string and a Bundle of parameters.
 */
package app.analytics;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(String eventName, String eventOrigin, Bundle params);
}
