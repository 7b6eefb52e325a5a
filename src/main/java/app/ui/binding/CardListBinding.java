/*
 * Inflates the card_list layout and exposes its CardView root, title TextView and RecyclerView.
 * inflate looks up each required child in order and throws NullPointerException naming the first
 * missing id. The constructor only stores what it receives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.R;

public final class CardListBinding implements ViewBinding {
    public final CardView root;

    public final TextView titleText;

    public final RecyclerView itemList;

    public CardListBinding(CardView root, TextView titleText, RecyclerView itemList) {
        this.root = root;
        this.titleText = titleText;
        this.itemList = itemList;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates without a parent and does not attach the result, so the caller must add getRoot()
     * to a hierarchy.
     */
    public static CardListBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.card_list, null, false);
        int id;
        missingId: {
            id = R.id.row_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Required in the layout but not kept as a field.
            id = R.id.row_left;
            LinearLayout listRow = ViewBindings.findChildViewById(rootView, id);
            if (listRow == null) {
                break missingId;
            }

            id = R.id.card_recycler;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            // The cast requires card_list's root to be a CardView; any other root type throws
            // ClassCastException here.
            return new CardListBinding((CardView) rootView, titleText, itemList);
        }
        // id still holds the lookup that failed, so a layout lacking card_recycler gives a message
        // ending in id/card_recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
