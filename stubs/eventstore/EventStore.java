// Stand-in for the transport event store: its clock and its database function type.
package eventstore;

public class EventStore {
    public final Clock clock = System::currentTimeMillis;

    public interface Function {
        Object apply(Object input);
    }

    public interface Clock {
        long getTime();
    }
}
