// Stand-in: an invented index type that a kind of app.dispatch5.MultiHolder is built with; nothing reads it.
package index;

/** An index of keys. */
public class KeyIndex {
}
