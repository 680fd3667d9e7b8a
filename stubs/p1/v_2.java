// Stand-in for the transport event store's row function and its key/value entry.
package p1;

public final class v_2 {
    private v_2() {
    }

    public interface a_2 {
        Object apply(Object input);
    }

    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String key, String value) {
            a = key;
            b = value;
        }
    }
}
