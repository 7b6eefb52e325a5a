// Stand-in: the shrunk name of OkHttp's HttpUrl.Builder; parses with the real HttpUrl.
package B8;

import okhttp3.HttpUrl;

/** Parses an address, relative to a base when one is given. */
public class t_2 {
    private HttpUrl url;

    public void i(u_2 base, String input) {
        url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
    }

    public u_2 a() {
        return new u_2(url);
    }
}
