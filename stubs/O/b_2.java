// Stand-in for a WorkManager-internal callable shape (shrunk name O.b_2): one b() returning a value.
package O;

public interface b_2 {
    Object b();
}
