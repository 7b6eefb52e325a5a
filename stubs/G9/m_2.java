// Stand-in: the shrunk name of Retrofit's default call-adapter factory; the real Retrofit adds its own, so it adapts nothing itself.
package G9;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/** Calls whose callbacks run on the executor. */
public class m_2 extends CallAdapter.Factory {
    public final Executor executor;

    public m_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
