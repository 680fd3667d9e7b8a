/*
 * Mutable holder, with no behavior, for one event's proto payload, string parameters, name and
 * timestamp.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.H1_2;

import java.util.Map;

public final class PendingEvent {

    public H1_2 protoPayload;
    public Map<String, String> params;
    public String name;
    public long timestamp;
}
