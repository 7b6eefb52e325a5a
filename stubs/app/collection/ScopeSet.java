// Stand-in: the invented name of the UI toolkit's open-addressed ScatterSet.
package app.collection;

/** A set of objects in an open-addressed table. */
public class ScopeSet extends OpenTable {
    public boolean add(Object element) {
        int s = reserve(element);
        if (s >= 0) {
            return false;
        }
        elements[~s] = element;
        return true;
    }

    public boolean remove(Object element) {
        int s = slot(element);
        if (s < 0) {
            return false;
        }
        removeElementAt(s);
        return true;
    }
}
