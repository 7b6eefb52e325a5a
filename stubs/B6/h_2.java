// Stand-in: the shrunk name of a request builder.
package B6;

/** A request: its headers (z). */
public class h_2 {
    public final java.util.Map<String, String> z = new java.util.HashMap<>();
    public String method;
}
