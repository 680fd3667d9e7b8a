/*
 * Declares the operations a measurement backend offers to callers. These are logging events,
 * reading and setting conditional user properties, reading user properties, and setting the user
 * id and default event parameters. It also returns the app instance id, the screen name and class,
 * the GMP app id, a property limit and a generated event id.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementBridge {

    public void logEvent(String appId, String eventName, Bundle bundle);

    public List<Bundle> getConditionalUserProperties(String packageName, String arg);

    public Map<String, Object> getUserProperties(String packageName, String arg, boolean z);

    public void setConditionalUserProperty(String packageName, String arg1, Bundle bundle);

    public void setUserId(String packageName);

    public void setDefaultEventParameters(Bundle args);

    public int getMaxUserProperties(String packageName);

    public long generateEventId();

    public void clearConditionalUserProperty(String packageName);

    public String getAppInstanceId();

    public String getCurrentScreenName();

    public String getCurrentScreenClass();

    public String getGmpAppId();
}
