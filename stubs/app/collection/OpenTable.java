// Stand-in helper: the open-addressed table under ScopeSet and ScopeTable (the UI toolkit's metadata layout: one byte a slot, eight slots a group, the high bit set on a free slot).
package app.collection;

import java.util.Arrays;

/** Slots of objects in an open-addressed table. */
abstract class OpenTable {
    static final long EMPTY = 0x80L;
    public Object[] elements;
    public long[] metadata;
    int size;

    OpenTable() {
        init(7);
    }

    void init(int capacity) {
        elements = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
    }

    int capacity() {
        return elements.length;
    }

    boolean full(int i) {
        return ((metadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 128;
    }

    void mark(int i, long b) {
        int shift = (i & 7) << 3;
        metadata[i >> 3] = (metadata[i >> 3] & ~(0xFFL << shift)) | (b << shift);
    }

    /** The slot of key, or the inverse of a free slot for it. */
    int slot(Object key) {
        int n = capacity();
        int start = ((key == null ? 0 : key.hashCode()) & 0x7FFFFFFF) % n;
        int free = -1;
        for (int k = 0; k < n; k++) {
            int i = (start + k) % n;
            if (full(i)) {
                if (java.util.Objects.equals(elements[i], key)) {
                    return i;
                }
            } else if (free < 0) {
                free = i;
            }
        }
        return ~free;
    }

    void grow() {
        Object[] old = elements;
        long[] oldMeta = metadata;
        Object[] oldValues = values();
        init(old.length * 2 + 1);
        size = 0;
        for (int i = 0; i < old.length; i++) {
            if (((oldMeta[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 128) {
                int s = ~slot(old[i]);
                elements[s] = old[i];
                mark(s, 0);
                size++;
                moved(s, oldValues, i);
            }
        }
    }

    Object[] values() {
        return null;
    }

    void moved(int to, Object[] oldValues, int from) {
    }

    /** Reserves a slot for key when absent: its index, else the inverse of the new slot. */
    int reserve(Object key) {
        int s = slot(key);
        if (s >= 0) {
            return s;
        }
        if (size + 1 > capacity() * 7 / 8) {
            grow();
            s = slot(key);
        }
        mark(~s, 0);
        size++;
        return s;
    }

    public void removeElementAt(int i) {
        mark(i, EMPTY);
        elements[i] = null;
        size--;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
