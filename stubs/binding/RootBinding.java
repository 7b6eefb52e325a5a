// Stand-in: the invented name of ViewBinding.
package binding;

/** A view binding. */
public interface RootBinding extends androidx.viewbinding.ViewBinding {
}
