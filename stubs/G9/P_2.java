// Stand-in: the shrunk name of Retrofit; builds a real Retrofit from the parts given.
package G9;

import java.util.List;
import java.util.concurrent.Executor;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** The real Retrofit over the call factory and address, with the given factories other than its own defaults. */
public final class P_2 {
    public final Retrofit retrofit;

    public P_2(okhttp3.Call.Factory callFactory, B8.u_2 baseUrl, List<?> converterFactories, List<?> adapterFactories, Executor callbackExecutor) {
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl.url).callbackExecutor(callbackExecutor);
        for (Object factory : converterFactories) {
            if (!(factory instanceof b_2) && !(factory instanceof v_2)) {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        for (Object factory : adapterFactories) {
            if (!(factory instanceof m_2) && !(factory instanceof h_2)) {
                builder.addCallAdapterFactory((CallAdapter.Factory) factory);
            }
        }
        retrofit = builder.build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
