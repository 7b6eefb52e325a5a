/*
 * Inflates the item_row layout and binds its LinearLayout root, two nested LinearLayouts and two
 * TextViews. inflate requires all four children and reports the first missing one by resource name
 * in a NullPointerException. Otherwise it builds the binding through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.R;

public final class ItemRowBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView titleText;

    public final LinearLayout leftRow;

    public final TextView subtitleText;

    public final LinearLayout rightRow;

    /**
     * The parameters come in a different order from the fields: both rows first, then the title
     * and subtitle. inflate passes them in this order, so a direct caller must too.
     */
    public ItemRowBinding(LinearLayout root, LinearLayout leftRow, LinearLayout rightRow, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.leftRow = leftRow;
        this.subtitleText = subtitleText;
        this.rightRow = rightRow;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ItemRowBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.item_row, null, false);
        int id;
        missingId: {
            // row_title and row_left are the same ids that CardListBinding requires in card_list;
            // each binding resolves them in its own inflated tree.
            id = R.id.row_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.row_left;
            LinearLayout leftRow = ViewBindings.findChildViewById(rootView, id);
            if (leftRow == null) {
                break missingId;
            }

            id = R.id.row_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.row_right;
            LinearLayout rightRow = ViewBindings.findChildViewById(rootView, id);
            if (rightRow == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemRowBinding((LinearLayout) rootView, leftRow, rightRow, titleText,
                    subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
