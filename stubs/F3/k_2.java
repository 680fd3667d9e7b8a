// Stand-in for the remote config settings and their builder.
package F3;

public final class k_2 {
    public final long a;

    public k_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        // Minimum fetch interval in seconds.
        public long a = com.google.firebase.remoteconfig.internal.c_2.i;
    }
}
