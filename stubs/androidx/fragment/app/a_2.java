// Stand-in for the shrunk back-stack record a_2 (a FragmentTransaction made from the manager).
package androidx.fragment.app;

public final class a_2 extends FragmentTransaction {
    public a_2(F_2 manager) {
        super(manager);
    }

    /** doAddOp: cmd 1 adds, 2 replaces. */
    public void e(int containerId, Fragment fragment, String tag, int cmd) {
        op(containerId, fragment, cmd);
    }

    /** commitInternal. */
    public int d(boolean allowStateLoss) {
        return commit();
    }
}
