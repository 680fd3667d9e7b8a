// Stand-in for the AndroidX FragmentTransaction: add (1) / replace (2) ops run when committed.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    static final int OP_REPLACE = 2;

    private record Op(int cmd, int containerId, Fragment fragment, List<Fragment> removed) {
    }

    final FragmentManager manager;
    private final List<Op> ops = new ArrayList<>();
    private final List<Op> done = new ArrayList<>();
    boolean addToBackStack;
    private boolean committed;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    void op(int containerId, Fragment fragment, int cmd) {
        fragment.containerId = containerId;
        ops.add(new Op(cmd, containerId, fragment, null));
    }

    public FragmentTransaction replace(int containerId, Fragment fragment, String tag) {
        // containerId 0 passes here; AndroidX throws IllegalArgumentException for it.
        op(containerId, fragment, OP_REPLACE);
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    /** Runs the ops at once, on the caller's thread. */
    public int commit() {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        // AndroidX applies the change later on the main thread and returns the back-stack index,
        // or a negative number without addToBackStack; this returns 0.
        manager.execute(this);
        return 0;
    }

    void run() {
        for (Op op : ops) {
            List<Fragment> removed = new ArrayList<>();
            if (op.cmd == OP_REPLACE) {
                removed.addAll(manager.inContainer(op.containerId));
                for (Fragment f : removed) manager.remove(f);
            }
            manager.add(op.fragment);
            done.add(new Op(op.cmd, op.containerId, op.fragment, removed));
        }
    }

    void undo() {
        for (int i = done.size() - 1; i >= 0; i--) {
            Op op = done.get(i);
            manager.remove(op.fragment);
            for (Fragment f : op.removed) manager.add(f);
        }
    }
}
