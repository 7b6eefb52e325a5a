// Stand-in: the invented name of Kotlin's lazy(mode, initializer); hands on to it.
package lazyinit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Makes lazy values. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> create(runtime.ThreadSafety mode, Function0<T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
