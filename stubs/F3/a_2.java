// Stand-in for a remote config realtime update: the keys that changed.
package F3;

import java.util.Set;

public final class a_2 {
    public final Set<String> a;

    public a_2(Set<String> updatedKeys) {
        a = updatedKeys;
    }
}
