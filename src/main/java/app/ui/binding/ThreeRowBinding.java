/*
 * Stores a root linear layout with two child layouts and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding for a root layout with two child layouts. */
public final class ThreeRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public final LinearLayout firstRow;
    public final LinearLayout secondRow;

    /**
     * All three parameters are LinearLayout, so argument position alone decides which layout
     * becomes the root, the first row or the second row. A swapped call compiles without warning.
     */
    public ThreeRowBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout firstRow,
            @NonNull LinearLayout secondRow
    ) {
        this.rootLayout = rootLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
