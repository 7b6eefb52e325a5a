/*
 * Groups the root layout of an avatar-and-list screen with its avatar image, a nested statistics
 * binding, a recycler list, an empty-state text and a footer holder, storing them unchanged for
 * callers to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.attachment.AttachmentBinding;
import app.support2.TaggedHolder;

import de.hdodenhof.circleimageview.CircleImageView;

/** View binding for a layout with an avatar and a list. */
public final class AvatarListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public final TextView emptyText;
    public final TaggedHolder footerView;
    public final RecyclerView listView;
    public final AttachmentBinding statsView;
    public final CircleImageView avatarView;

    /**
     * Only stores its arguments. The order differs from the field order, but every parameter has a
     * distinct type, so a misordered call would not compile.
     */
    public AvatarListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CircleImageView avatarView,
            @NonNull AttachmentBinding statsView,
            @NonNull RecyclerView listView,
            @NonNull TextView emptyText,
            @NonNull TaggedHolder footerView
    ) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.statsView = statsView;
        this.listView = listView;
        this.emptyText = emptyText;
        this.footerView = footerView;
    }

    /**
     * Returns rootLayout on every call.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
