// Stand-in: an invented package name for androidx.viewbinding.ViewBinding; extends the real one.
package viewbinding;

/** A view binding: a typed holder of a layout's views. */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
