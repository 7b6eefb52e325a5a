// Stand-in: the shrunk name of OkHttpClient; hands each call on to a real client.
package B8;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** An HTTP client (the default one, or the one given). */
public class A_2 implements Call.Factory {
    public final OkHttpClient client;

    public A_2() {
        this(new OkHttpClient());
    }

    public A_2(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
