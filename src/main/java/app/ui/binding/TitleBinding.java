/*
 * Binds a title layout whose root is a LinearLayout. bindTitle checks that two TextViews exist
 * beneath it and builds variant 1, or throws with the missing id's resource name. getRoot returns
 * the root in every variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.R;

public final class TitleBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final TextView titleView;

    public TitleBinding(LinearLayout root, LinearLayout linearLayout, TextView textView, int i) {
        this.variant = i;
        this.rootLayout = root;
        this.contentLayout = linearLayout;
        this.titleView = textView;
    }

    public static TitleBinding bindTitle(View view) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException rather than the missing-view error.
        LinearLayout root = (LinearLayout) view;
        int i = R.id.title_view;
        TextView titleView = ViewBindings.findChildViewById(view, R.id.title_view);
        if (titleView != null) {
            // title_hint must also be present for binding to succeed. If title_view is the one
            // absent, i still holds title_view and that name is reported.
            i = R.id.title_hint;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.title_hint)) != null) {
                // root fills both rootLayout and contentLayout, so for bound instances those two
                // fields are the same object.
                return new TitleBinding(root, root, titleView, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
