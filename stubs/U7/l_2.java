// Stand-in: the shrunk name of Kotlin's CollectionsKt.
package U7;

import java.util.List;

/** Collection helpers. */
public final class l_2 {
    private l_2() {
    }

    /** last(). */
    public static Object s0(List<?> list) {
        return list.get(list.size() - 1);
    }
}
