// Stand-in for the mobile-ads video options parcel (shrunk name).
package A1;

public final class z1_2 {
    public final t1.q_2 a;

    public z1_2(t1.q_2 videoOptions) {
        a = videoOptions;
    }
}
