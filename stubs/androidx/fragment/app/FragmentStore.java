// Stand-in for the fragment manager's store of added fragments (f = the added list).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {
    final List<Fragment> added = new ArrayList<>();

    public List<n_2> f() {
        return new ArrayList<>(added);
    }
}
