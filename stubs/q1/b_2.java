// Stand-in for a WorkManager-internal guard (shrunk name q1.b_2); a_2 is the section it runs (b()).
package q1;

public final class b_2 {
    public interface a_2 {
        Object b();
    }
}
