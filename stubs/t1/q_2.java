// Stand-in for the mobile-ads video options (shrunk name).
package t1;

public final class q_2 {
    public final boolean a;

    public q_2(a_2 builder) {
        a = builder.a;
    }

    // The options builder; a is "start muted".
    public static final class a_2 {
        public boolean a;
    }
}
