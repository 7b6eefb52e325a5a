/*
 * Inflates the button_list layout and wraps its root RelativeLayout with a title TextView, a
 * Button and a RecyclerView. inflate checks the children one at a time in a fixed order (title,
 * header frame, button, list) and builds the binding only when all four exist. The constructor
 * just stores the references, and getRoot returns the RelativeLayout for the caller to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.R;

public final class ButtonListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView mTextView;
    public final Button button;
    public final RecyclerView mRecyclerView;

    public ButtonListBinding(RelativeLayout root, TextView mTextView, Button button, RecyclerView mRecyclerView) {
        this.root = root;
        this.mTextView = mTextView;
        this.button = button;
        this.mRecyclerView = mRecyclerView;
    }

    // Looks up the required child views; throws naming the first one that is missing.
    public static ButtonListBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the view comes back detached, and the caller must
        // add it to a hierarchy.
        View view = inflater.inflate(R.layout.button_list, null, false);
        // Starts at the first id checked, so a missing title reaches the throw with no assignment
        // of its own.
        int missingId = R.id.list_title;
        TextView mTextView = ViewBindings.findChildViewById(view, R.id.list_title);
        if (mTextView != null) {
            // This frame is required by the check but not kept, so a layout without it fails even
            // though no field uses it.
            FrameLayout headerLayout = ViewBindings.findChildViewById(view, R.id.test_pass_price_layout);
            if (headerLayout != null) {
                Button button = ViewBindings.findChildViewById(view, R.id.list_button);
                if (button != null) {
                    RecyclerView mRecyclerView = ViewBindings.findChildViewById(view, R.id.list_recycler);
                    if (mRecyclerView != null) {
                        // The cast fails if the layout's root is not a RelativeLayout.
                        return new ButtonListBinding((RelativeLayout) view, mTextView, button, mRecyclerView);
                    }
                    missingId = R.id.list_recycler;
                } else {
                    missingId = R.id.list_button;
                }
            } else {
                missingId = R.id.test_pass_price_layout;
            }
        }
        // Example: if list_button is absent, missingId holds R.id.list_button and the message ends
        // with its full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
