package integrity.protocol;

/** Immutable value class representing the type of an event and its timestamp. */
public abstract class EventRecordBase {
    /**
     * Gets the type of the recorded event.
     *
     * @return recorded event type.
     */
    public abstract int getEventType();

    /**
     * Gets the timestamp of the recorded event.
     *
     * @return timestamp of the recorded event.
     */
    public abstract long getEventTimestamp();
}
