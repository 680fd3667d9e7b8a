// Stand-in for the mobile-ads interstitial load callback (shrunk name): t(error) failed, v(ad) loaded.
package F1;

public abstract class b_2 {
    public void t(t1.j_2 error) {
    }

    public void v(Object ad) {
    }
}
