// Stand-in: the shrunk name of a fragment transaction (BackStackRecord); wraps a real one.
package androidx.fragment.app;

/** A fragment transaction under shrunk member names. */
public class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** addToBackStack. */
    public void d(String name) {
        transaction.addToBackStack(name);
    }

    /** replace. */
    public void i(int containerId, Fragment fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
    }

    /** commit; allowing state loss when asked. */
    public int o(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
