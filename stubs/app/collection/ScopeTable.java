// Stand-in: the invented name of the UI toolkit's open-addressed ScatterMap (keys, values, metadata), over OpenTable.
package app.collection;

/** A map in an open-addressed table. */
public class ScopeTable extends OpenTable {
    public Object[] keys;
    public Object[] values;

    @Override
    void init(int capacity) {
        super.init(capacity);
        keys = elements;
        values = new Object[capacity];
    }

    @Override
    Object[] values() {
        return values;
    }

    @Override
    void moved(int to, Object[] oldValues, int from) {
        values[to] = oldValues[from];
    }

    public Object get(Object key) {
        int s = slot(key);
        return s >= 0 ? values[s] : null;
    }

    public Object remove(Object key) {
        int s = slot(key);
        if (s < 0) {
            return null;
        }
        Object old = values[s];
        removeValueAt(s);
        return old;
    }

    /** The index of key, or the inverse of the slot reserved for it. */
    public int findInsertIndex(Object key) {
        return reserve(key);
    }

    public void removeValueAt(int i) {
        values[i] = null;
        removeElementAt(i);
    }
}
