// Stand-in: the shrunk name of Retrofit's Response; wraps one.
package G9;

/** A call's response: a is the raw response. */
public class N {
    public final retrofit2.Response<?> response;
    public final okhttp3.Response a;

    public N(retrofit2.Response<?> response) {
        this.response = response;
        this.a = response.raw();
    }
}
