// Stand-in: the invented name of androidx.core's SimplePool; extends it.
package pools;

import androidx.core.util.Pools;

/** A pool of at most maxSize reusable objects. */
public class SizedPool extends Pools.SimplePool<Object> {
    public SizedPool(int maxSize) {
        super(maxSize);
    }
}
