/*
 * Holds a LinearLayout screen with a RecyclerView, an empty-state text, an included list binding
 * and an included bar. Instances come only from the constructor, and getRoot returns the
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

import app.attachment.AttachmentBinding;

public final class LinearListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AttachmentBinding includedList;

    @NonNull
    public final TaggedHolder includedBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    /**
     * The TextView argument comes before the RecyclerView and is stored as emptyText. The two
     * included bindings are stored as already-built objects.
     */
    public LinearListBinding(@NonNull LinearLayout view, @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull AttachmentBinding attachmentBinding, @NonNull TaggedHolder taggedHolder) {
        this.root = view;
        this.emptyText = textView;
        this.recyclerView = recyclerView;
        this.includedList = attachmentBinding;
        this.includedBar = taggedHolder;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
