package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import s2.a_2;

public final class ItemRowBinding implements a_2 {
    public final LinearLayout root;

    public final TextView titleText;

    public final LinearLayout leftRow;

    public final TextView subtitleText;

    public final LinearLayout rightRow;

    /**
     * Parameter order is root, leftRow, rightRow, titleText, subtitleText, which differs from the
     * field order. The two LinearLayouts and the two TextViews are adjacent, so a swap compiles
     * silently.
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

    /**
     * Lookups run title, leftRow, subtitle, rightRow, while the constructor takes both rows first.
     * The return below reorders them to match.
     */
    public static ItemRowBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(2131559295, null, false);
        int id;
        missingId: {
            id = 2131366828;
            TextView titleText = (TextView) c_2.i(id, rootView);
            if (titleText == null) {
                break missingId;
            }

            id = 2131366831;
            LinearLayout leftRow = (LinearLayout) c_2.i(id, rootView);
            if (leftRow == null) {
                break missingId;
            }

            id = 2131367673;
            TextView subtitleText = (TextView) c_2.i(id, rootView);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131367674;
            LinearLayout rightRow = (LinearLayout) c_2.i(id, rootView);
            if (rightRow == null) {
                break missingId;
            }

            return new ItemRowBinding((LinearLayout) rootView, leftRow, rightRow, titleText,
                    subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
