// Stand-in: the shrunk name of Retrofit's GsonConverterFactory; hands on to it.
package H9;

import com.google.gson.Gson;
import retrofit2.converter.gson.GsonConverterFactory;

/** Gson converters. */
public final class a_2 {
    private a_2() {
    }

    public static GsonConverterFactory c(Gson gson) {
        return GsonConverterFactory.create(gson);
    }
}
