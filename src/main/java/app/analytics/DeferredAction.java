/*
 * Applies a consent change when run, in a fixed order. The service first stores the new settings,
 * then applyConsent runs with the timestamp, false and the flag. Finally notifyConsentChanged
 * receives both the new and the previous settings. All five values are fixed at construction.
 */
package app.analytics;

public final class DeferredAction
        implements Runnable {

    public final ConsentSettings event;
    public final long timestamp;
    public final boolean flag;
    public final ConsentSettings previousEvent;
    public final EventService service;

    public DeferredAction(EventService service, ConsentSettings event, long timestamp,
                          boolean flag, ConsentSettings previousEvent) {
        this.event = event;
        this.timestamp = timestamp;
        this.flag = flag;
        this.previousEvent = previousEvent;
        this.service = service;
    }

    @Override
    public final void run() {
        EventService service = this.service;
        ConsentSettings event = this.event;
        service.setConsent(event);
        boolean flag = this.flag;
        EventService.applyConsent(this.service, this.event, timestamp, false, flag);
        EventService.notifyConsentChanged(service, event, previousEvent);
    }
}
