// Stand-in: an invented collection helper.
package collections;

import java.util.ArrayList;
import java.util.List;

/** Copies lists. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static <T> List<T> copyOf(List<T> list) {
        return new ArrayList<>(list);
    }
}
