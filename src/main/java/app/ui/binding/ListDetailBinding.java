/*
 * Holds a RelativeLayout screen with a header, title and subtitle texts, a button, a RecyclerView,
 * empty and content rows, a footer text and two included bindings. Instances come only from the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

import app.attachment.AttachmentBinding;

public final class ListDetailBinding implements ViewBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AttachmentBinding includedList;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final TaggedHolder includedBar;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * Views of the same type are told apart only by position. The first TextView becomes title,
     * the second subtitle and the third footerText. The first LinearLayout becomes emptyLayout and
     * the second contentLayout. Swapping two of these would still compile and would silently
     * exchange the fields.
     */
    public ListDetailBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout2, @NonNull Button button2, @NonNull RecyclerView recyclerView2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull AttachmentBinding attachmentBinding, @NonNull TextView textView2, @NonNull TaggedHolder taggedHolder, @NonNull TextView textView3) {
        this.rootView = relativeLayout;
        this.title = textView;
        this.header = relativeLayout2;
        this.button = button2;
        this.recyclerView = recyclerView2;
        this.emptyLayout = linearLayout;
        this.contentLayout = linearLayout2;
        this.includedList = attachmentBinding;
        this.subtitle = textView2;
        this.includedBar = taggedHolder;
        this.footerText = textView3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
