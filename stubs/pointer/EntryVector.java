// Stand-in: the invented name of a growable vector of hit-path nodes.
package pointer;

import java.util.Arrays;

/** A growable array: content holds size items. */
public class EntryVector {
    public Object[] content = new Object[4];
    public int size;

    public void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }
}
