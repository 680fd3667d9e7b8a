// Stand-in for the remote config realtime handler: its listeners and its update client.
package G3;

import java.util.LinkedHashSet;
import java.util.Set;

public final class k_2 {
    public final Set<F3.c_2> a = new LinkedHashSet<>();
    public final m_2 b;

    public k_2(m_2 client) {
        b = client;
    }
}
