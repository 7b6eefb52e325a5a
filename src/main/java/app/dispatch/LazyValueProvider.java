/*
 * Returns a value chosen by the index fixed at construction. Index 0 gives the application cache
 * directory; 1, 2 and 3 give the INSTANCE of the empty string, list and map providers. Any other
 * index, negative ones included, gives the empty set provider.
 */
package app.dispatch;

import app.providers.EmptyListProvider;
import app.providers.EmptyMapProvider;
import app.providers.EmptySetProvider;
import app.providers.EmptyStringProvider;

import java.util.concurrent.Callable;

public final class LazyValueProvider implements Callable {
    public final int index;

    public LazyValueProvider(int index) {
        this.index = index;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.index) {
            case 0:
                // Read again on every call; the result is not kept.
                return AppContextHolder.applicationContext.getCacheDir();
            case 1:
                return EmptyStringProvider.INSTANCE;
            case 2:
                return EmptyListProvider.INSTANCE;
            case 3:
                return EmptyMapProvider.INSTANCE;
            default:
                return EmptySetProvider.INSTANCE;
        }
    }
}
