/*
 * Holds a LinearLayout screen with a title, a RecyclerView, an included list binding and an
 * included bar. Instances come only from the constructor, and getRoot returns the LinearLayout.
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

public final class RecyclerHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AttachmentBinding includedList;
    @NonNull
    public final TaggedHolder includedBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    /**
     * The TextView comes first and becomes title. The included bindings are stored as
     * already-built objects in the order list, then bar.
     */
    public RecyclerHeaderBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull RecyclerView recyclerView2, @NonNull AttachmentBinding attachmentBinding, @NonNull TaggedHolder taggedHolder) {
        this.rootView = linearLayout;
        this.title = textView;
        this.recyclerView = recyclerView2;
        this.includedList = attachmentBinding;
        this.includedBar = taggedHolder;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
