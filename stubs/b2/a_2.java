// Stand-in: a shrunk list helper.
package b2;

import java.util.List;

/** List helpers. */
public final class a_2 {
    private a_2() {
    }

    /** The last element. */
    public static Object k(int kind, List<?> list) {
        return list.get(list.size() - 1);
    }
}
