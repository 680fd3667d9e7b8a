// Stand-in for a WorkManager-internal holder (shrunk name o1.o_2): b lists entries, c takes each with a state.
package o1;

import i1.s_2;

public class o_2 {
    public final Source b;
    public final Sink c;

    public o_2(Source b, Sink c) {
        this.b = b;
        this.c = c;
    }

    public interface Source {
        Iterable<s_2> t();
    }

    public interface Sink {
        void b(s_2 entry, int state);
    }
}
