// Stand-in: the invented name of Retrofit's CallAdapter.
package app.dispatch3;

import java.lang.reflect.Type;

/** Adapts a call. */
public interface LoaderFactory {
    Object adapt(HttpCallExecutor call);

    Type getType();
}
