/*
 * Immutable pair of an event type and a timestamp with value semantics. equals reads the other
 * object through the EventRecordBase getters, so it can match any EventRecordBase with the same
 * two values.
 */
package integrity.protocol;

/**
 * A single event record.
 */
public final class EventRecord extends EventRecordBase {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final int getEventType() {
        return this.eventType;
    }

    @Override
    public final long getEventTimestamp() {
        return this.eventTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventRecordBase) {
            EventRecordBase other = (EventRecordBase) o;
            int otherType = other.getEventType();
            return this.eventType == otherType && this.eventTimestamp == other.getEventTimestamp();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timestamp = this.eventTimestamp;
        // Folds the 64-bit timestamp into 32 bits by XORing its halves, then XORs in (eventType ^
        // 1000003) * 1000003, which wraps on int overflow; e.g. timestamp 1L << 32 folds to 1.
        return (int) (timestamp >>> 32 ^ timestamp) ^ (this.eventType ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        int type = this.eventType;
        long timestamp = this.eventTimestamp;
        // 102 is only the starting capacity; the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(102);
        sb.append("EventRecord{eventType=");
        sb.append(type);
        sb.append(", eventTimestamp=");
        sb.append(timestamp);
        sb.append("}");
        return sb.toString();
    }
}
