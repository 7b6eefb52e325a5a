package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bumptech.glide.c_2;
import s2.a_2;
import app.support2.TaggedHolder;

/**
 * Binding for a refreshable list layout. includedBinding wraps the root of an included layout
 * found by ID, not a plain child view.
 */
public final class RefreshListBinding implements a_2 {
    public final LinearLayout root;
    public final RecyclerView itemList;
    public final TextView headerText;
    public final TextView subheaderText;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView footerText;
    public final TaggedHolder includedBinding;

    public RefreshListBinding(LinearLayout root, RecyclerView itemList, TextView headerText, TextView subheaderText, SwipeRefreshLayout refreshLayout, TextView footerText, TaggedHolder includedBinding) {
        this.root = root;
        this.itemList = itemList;
        this.headerText = headerText;
        this.subheaderText = subheaderText;
        this.refreshLayout = refreshLayout;
        this.footerText = footerText;
        this.includedBinding = includedBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates without a parent and requires every view below. It throws on the first one not
     * found, in lookup order.
     */
    public static RefreshListBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(2131558439, null, false);
        int id;
        missingId: {
            id = 2131363704;
            RecyclerView itemList = (RecyclerView) c_2.i(id, rootView);
            if (itemList == null) {
                break missingId;
            }

            id = 2131363709;
            TextView headerText = (TextView) c_2.i(id, rootView);
            if (headerText == null) {
                break missingId;
            }

            id = 2131363710;
            TextView subheaderText = (TextView) c_2.i(id, rootView);
            if (subheaderText == null) {
                break missingId;
            }

            id = 2131363711;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) c_2.i(id, rootView);
            if (refreshLayout == null) {
                break missingId;
            }

            // Required in the layout but not kept as a field.
            id = 2131365723;
            LinearLayout listActions = (LinearLayout) c_2.i(id, rootView);
            if (listActions == null) {
                break missingId;
            }

            id = 2131368224;
            TextView footerText = (TextView) c_2.i(id, rootView);
            if (footerText == null) {
                break missingId;
            }

            id = 2131368259;
            // Kept as a plain View because it is only passed to TaggedHolder.bind. The null check
            // runs first, so bind never receives null.
            View includedView = c_2.i(id, rootView);
            if (includedView == null) {
                break missingId;
            }
            // Runs only after every earlier lookup has succeeded. A failure above never reaches
            // bind.
            TaggedHolder includedBinding = TaggedHolder.bind(includedView);

            // Fails with ClassCastException if the layout's root is not a LinearLayout.
            return new RefreshListBinding((LinearLayout) rootView, itemList, headerText,
                    subheaderText, refreshLayout, footerText, includedBinding);
        }
        // id still names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
