// Stand-in: the shrunk name of Retrofit.Builder; hands on to it.
package D4;

import java.util.ArrayList;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Collects a base URL and converter factories, then builds the API. */
public class h_2 {
    public final ArrayList<Object> D = new ArrayList<>();
    String baseUrl;

    public h_2(int kind) {
    }

    public void b(String url) {
        baseUrl = url;
    }

    public Retrofit c() {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        for (Object factory : D) {
            builder.addConverterFactory((Converter.Factory) factory);
        }
        return builder.build();
    }
}
