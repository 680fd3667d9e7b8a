// Stand-in for the AndroidX FragmentManager: runs transactions against the host activity's views.
package androidx.fragment.app;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final Activity activity;
    /** The added fragments. */
    public final FragmentStore fragmentStore = new FragmentStore();
    private final List<FragmentTransaction> backStack = new ArrayList<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void add(Fragment fragment) {
        // A fragment already added is added and created again here; AndroidX throws
        // IllegalStateException instead.
        fragmentStore.added.add(fragment);
        fragment.create(activity);
    }

    void remove(Fragment fragment) {
        if (fragmentStore.added.remove(fragment)) fragment.destroy();
    }

    List<Fragment> inContainer(int containerId) {
        List<Fragment> found = new ArrayList<>();
        for (Fragment f : fragmentStore.added) if (f.containerId == containerId) found.add(f);
        return found;
    }

    void execute(FragmentTransaction transaction) {
        transaction.run();
        if (transaction.addToBackStack) backStack.add(transaction);
    }

    /** Undoes the last transaction put on the back stack; false when there is none. */
    public boolean popBackStackImmediate() {
        if (backStack.isEmpty()) return false;
        backStack.remove(backStack.size() - 1).undo();
        return true;
    }

    /** Lets fragments that asked for an options menu add to it. */
    public void dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // AndroidX also skips hidden fragments and those with setMenuVisibility(false); this stub
        // does not.
        for (Fragment f : new ArrayList<>(fragmentStore.added)) if (f.hasOptionsMenu()) f.onCreateOptionsMenu(menu, inflater);
    }
}
