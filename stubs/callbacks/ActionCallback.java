// Stand-in: an invented callback interface that app.dispatch5.MultiHolder declares; it names no call.
package callbacks;

/** A callback type. */
public interface ActionCallback {
}
