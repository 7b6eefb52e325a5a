// Stand-in: the shrunk name of OkHttp's Call.Factory (extends the real one).
package B8;

/** Makes HTTP calls. */
public interface d_2 extends okhttp3.Call.Factory {
}
