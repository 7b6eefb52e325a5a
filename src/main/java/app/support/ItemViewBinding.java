// The binding of an item whose root is a row or a card.
package app.support;

import android.view.View;

/** An item view. */
public class ItemViewBinding {
    public final View root;

    public ItemViewBinding(View root) {
        this.root = root;
    }
}
