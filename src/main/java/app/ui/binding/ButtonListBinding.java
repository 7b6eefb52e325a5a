package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import s2.a_2;

/**
 * Holds a text view, a button and a list under a RelativeLayout root.
 */
public final class ButtonListBinding implements a_2 {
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
        // Inflated with no parent and not attached. The root must be a RelativeLayout, or the cast
        // further down throws.
        View view = inflater.inflate(2131558717, null, false);
        // Starts at the first id looked up, so a miss on that lookup needs no further assignment
        // before the throw.
        int missingId = 2131364088;
        TextView mTextView = (TextView) com.bumptech.glide.c_2.i(2131364088, view);
        if (mTextView != null) {
            // Checked second. Binding fails if this view is absent.
            FrameLayout headerLayout = (FrameLayout) com.bumptech.glide.c_2.i(2131364347, view);
            if (headerLayout != null) {
                Button button = (Button) com.bumptech.glide.c_2.i(2131366762, view);
                if (button != null) {
                    RecyclerView mRecyclerView = (RecyclerView) com.bumptech.glide.c_2.i(2131369454, view);
                    if (mRecyclerView != null) {
                        return new ButtonListBinding((RelativeLayout) view, mTextView, button, mRecyclerView);
                    }
                    missingId = 2131369454;
                } else {
                    missingId = 2131366762;
                }
            } else {
                missingId = 2131364347;
            }
        }
        // getResourceName throws if the id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
