// Stand-in: the invented name of Compose's state policies.
package state;

/** Policies. */
public final class ValuePolicies {
    public static final Object DEFAULT = new Object();

    private ValuePolicies() {
    }
}
