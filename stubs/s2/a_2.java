// Stand-in: the shrunk name of androidx.viewbinding.ViewBinding; extends the real one.
package s2;

/** A view binding: a typed holder of a layout's views. */
public interface a_2 extends androidx.viewbinding.ViewBinding {
}
