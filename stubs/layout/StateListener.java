// Stand-in: the invented name of a lazy layout's item-reuse policy.
package layout;

/** Decides which removed items a lazy layout keeps for reuse, and which items can reuse each other's slot. */
public interface StateListener {
    void trimEntries(StateChange change);

    boolean isCompatible(Object first, Object second);
}
