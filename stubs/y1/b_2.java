// Stand-in for the mobile-ads initialization-complete listener (shrunk name).
package y1;

public interface b_2 {
    void a();
}
