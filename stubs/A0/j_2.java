// Stand-in for the mobile-ads full-screen content callback (shrunk name): s() dismissed, u() failed to show, w() shown.
package A0;

public abstract class j_2 {
    public j_2(int kind) {
    }

    public void s() {
    }

    public void u() {
    }

    public void w() {
    }
}
