// Stand-in for the mobile-ads ad listener (shrunk name): a() closed, c(error) failed, g() loaded.
package t1;

public abstract class c_2 {
    public void a() {
    }

    public void c(j_2 error) {
    }

    public void g() {
    }
}
