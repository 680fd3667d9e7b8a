// Stand-in for a unit of event store work.
package eventstore;

public interface StoreTask {
    Object run();
}
