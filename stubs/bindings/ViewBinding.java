// Stand-in: an invented package name of androidx.viewbinding.ViewBinding.
package bindings;

import android.view.View;

/** A view binding: a typed holder of a layout's views. */
public interface ViewBinding {
    View getRoot();
}
