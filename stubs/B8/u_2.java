// Stand-in: the shrunk name of OkHttp's HttpUrl; holds the real one.
package B8;

import java.util.List;
import okhttp3.HttpUrl;

/** An http(s) address; f is its path segments. */
public class u_2 {
    public final HttpUrl url;
    public final List<String> f;

    public u_2(HttpUrl url) {
        this.url = url;
        this.f = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
