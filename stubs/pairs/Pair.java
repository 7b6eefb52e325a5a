// Stand-in: the invented name of androidx.core's Pair; extends it.
package pairs;

/** Two values. */
public class Pair extends androidx.core.util.Pair<Object, Object> {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
