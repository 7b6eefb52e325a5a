// Stand-in: the shrunk name of Retrofit's CompletableFuture call-adapter factory; the real Retrofit adds its own.
package G9;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/** Calls returned as CompletableFutures. */
public final class h_2 extends CallAdapter.Factory {
    public static final h_2 a = new h_2();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
