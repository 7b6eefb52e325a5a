// The binding of an item whose root is a row or a card.
package app.support;

import android.view.View;

/** An item view: a purchase's row, a LinearLayout (MultiClickListener kind 21), or a course's card, a CardView (kind 22). */
public class ItemViewBinding {
    public final View root;

    public ItemViewBinding(View root) {
        this.root = root;
    }
}
