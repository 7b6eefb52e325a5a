// Stand-in: a shrunk URL helper.
package S6;

/** URL helpers. */
public final class a_2 {
    private a_2() {
    }

    /** The URL with the suffix added unless it already ends with it. */
    public static String h(String url, String suffix) {
        return url.endsWith(suffix) ? url : url + suffix;
    }
}
