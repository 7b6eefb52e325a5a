/*
 * Inflates the refresh_list layout and binds a RecyclerView, two header TextViews, a
 * SwipeRefreshLayout, a footer TextView and a nested toolbar layout. inflate checks seven children
 * in a fixed order, stops at the first missing one and throws NullPointerException with its
 * resource name. The toolbar view is found as a plain View and handed to TaggedHolder.bind, whose
 * result is stored as includedBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.support2.TaggedHolder;
import com.tornevo.core.R;

public final class RefreshListBinding implements ViewBinding {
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
     * Inflates with no parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a hierarchy.
     */
    public static RefreshListBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.refresh_list, null, false);
        int id;
        missingId: {
            id = R.id.refresh_items;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.refresh_header;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.refresh_subheader;
            TextView subheaderText = ViewBindings.findChildViewById(rootView, id);
            if (subheaderText == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Required in the layout but not kept as a field.
            id = R.id.list_actions;
            LinearLayout listActions = ViewBindings.findChildViewById(rootView, id);
            if (listActions == null) {
                break missingId;
            }

            // footerText is bound from R.id.title_text. The field name and the id differ, so an
            // edit to either must keep this line in step.
            id = R.id.title_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Only presence is checked here, and the view is taken as a plain View because
            // TaggedHolder.bind receives it untyped.
            id = R.id.refresh_toolbar;
            View includedView = ViewBindings.findChildViewById(rootView, id);
            if (includedView == null) {
                break missingId;
            }
            // bind runs only after the null check above, so on this path it is never handed a null
            // view.
            TaggedHolder includedBinding = TaggedHolder.bind(includedView);

            return new RefreshListBinding((LinearLayout) rootView, itemList, headerText,
                    subheaderText, refreshLayout, footerText, includedBinding);
        }
        // Reached only by a break, with id naming the lookup that failed. For example, a layout
        // without list_actions reports a name ending in id/list_actions, even though that view is
        // never stored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
