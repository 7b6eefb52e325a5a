package app.api;

import android.content.Context;
import android.view.View;
import app.featured.FeaturedDiscountHolder;
import com.tornevo.core.Appx;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's API client: one Retrofit (Gson over OkHttp) for {@link ApiService}, reached through
 * getInstance().getApi(); also the views of the phone and password dialogs. The backend's address
 * is the setting (system property) tornevo.api.url; the hosts of the YouTube search, video-host
 * config, stock, checksum, PDF and admin-message calls are tornevo.youtube.url, tornevo.video.url,
 * tornevo.stock.url, tornevo.checksum.url, tornevo.pdf.url and tornevo.admin.url, each the
 * backend's when unset. Settings are read on each request.
 */
public class DialogBinding {
    /** Relative paths served by other hosts than the backend, and the setting naming each host. */
    private static final String[][] HOSTS = {{"search?", "youtube"}, {"config", "video"}, {"get-", "stock"},
            {"generateChecksum.php", "checksum"}, {"api/password-protect-pdf2", "pdf"}, {"appx-admin/", "admin"}};
    private static DialogBinding instance;

    public View phoneEdit;
    public View passwordEdit;
    private final String origin = host("api");
    private final ApiService api;

    @SuppressWarnings("unchecked")
    private DialogBinding() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(this::intercept).build();
        // Built by the Retrofit builder the app has (FeaturedDiscountHolder kind 2): Gson over this client, answers on the main thread.
        FeaturedDiscountHolder builder = new FeaturedDiscountHolder(2);
        builder.setBaseUrl(origin);
        builder.source = new B8.A_2(client);
        ((java.util.List<Object>) builder.state).add(GsonConverterFactory.create());
        api = builder.buildRetrofit().create(ApiService.class);
    }

    public static synchronized DialogBinding getInstance() {
        if (instance == null) {
            instance = new DialogBinding();
        }
        return instance;
    }

    public ApiService getApi() {
        return api;
    }

    /** The address the named setting gives, ending in '/'; the backend's when that setting is unset. */
    private static String host(String name) {
        String url = System.getProperty("tornevo." + name + ".url", System.getProperty("tornevo.api.url"));
        if (url == null) {
            throw new IllegalStateException("The setting tornevo.api.url (the backend's address) is not set");
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Sends a request for a relative path to the host its setting names now, and adds the user's
     * session token unless the request carries "authorize: false" (which is dropped) or its own
     * Authorization.
     */
    private okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String url = request.url().toString();
        if (url.startsWith(origin)) {
            String path = url.substring(origin.length());
            String name = "api";
            for (String[] host : HOSTS) {
                if (path.startsWith(host[0])) {
                    name = host[1];
                }
            }
            builder.url(host(name) + path);
        }
        if ("false".equals(request.header("authorize"))) {
            builder.removeHeader("authorize");
        } else if (request.header("Authorization") == null) {
            String token = Appx.instance.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE).getString("TOKEN", null);
            if (token != null) {
                builder.header("Authorization", "Bearer " + token);
            }
        }
        return chain.proceed(builder.build());
    }
}
