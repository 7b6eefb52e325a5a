/*
 * Keeps a profile form's views under a LinearLayout root: a RecyclerView, a mobile EditText, two
 * TextViews, a header LinearLayout, a Button, a TaggedHolder and a nested AttachmentBinding. The
 * constructor stores each argument, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;
import app.attachment.AttachmentBinding;

public final class ProfileFormBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView mRecyclerView;
    public final EditText mobileEditText;
    /**
     * This is another binding object rather than a View; its views are reached through its own
     * fields.
     */
    public final AttachmentBinding review;
    public final TextView mTextView;
    public final LinearLayout headerLayout;
    public final Button button;
    public final TextView infoTextView;
    /**
     * Typed TaggedHolder despite the layout-style name.
     */
    public final TaggedHolder emptyLayout;

    public ProfileFormBinding(LinearLayout root, RecyclerView mRecyclerView, EditText mobileEditText,
            AttachmentBinding review, TextView mTextView, LinearLayout headerLayout, Button button,
            TextView infoTextView, TaggedHolder emptyLayout) {
        this.review = review;
        this.root = root;
        this.headerLayout = headerLayout;
        this.mRecyclerView = mRecyclerView;
        this.mobileEditText = mobileEditText;
        this.mTextView = mTextView;
        this.button = button;
        this.infoTextView = infoTextView;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
