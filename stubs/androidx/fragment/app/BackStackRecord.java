// Stand-in for the AndroidX BackStackRecord (a FragmentTransaction made from the manager).
package androidx.fragment.app;

public final class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(FragmentManager manager) {
        super(manager);
    }

    /** cmd 1 adds, 2 replaces. */
    public void doAddOp(int containerId, Fragment fragment, String tag, int cmd) {
        // The tag is dropped; AndroidX keeps it for findFragmentByTag.
        op(containerId, fragment, cmd);
    }

    public int commitInternal(boolean allowStateLoss) {
        return commit();
    }
}
