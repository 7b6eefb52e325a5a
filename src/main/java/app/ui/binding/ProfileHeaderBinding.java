/*
 * Binds a profile header layout. bind searches the root for thirteen children in a fixed order and
 * stores them with the root in an immutable holder only when every one is found. The first missing
 * child aborts the search and raises a NullPointerException that names that child, so an instance
 * never holds a null view. The variant number records how the instance was built; bind always uses
 * 1, and getRoot returns rootLayout regardless.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.R;

/** View binding for a layout with a title, several icon views and a list. */
public final class ProfileHeaderBinding implements ViewBinding {

    // Which layout this binding was created for; every variant uses the same root
    public final int variant;
    /**
     * The root passed to bind, cast to LinearLayout rather than looked up by id.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    /**
     * Ten of these fields are ImageView, so each one is tied to its view only by its position in
     * the constructor call inside bind.
     */
    public final ImageView badgeImage;
    public final ImageView closeIcon;
    public final ImageView coverImage;
    public final RecyclerView listView;
    public final ImageView moreIcon;
    public final ImageView leftIcon;
    public final ImageView likeIcon;
    public final ImageView playIcon;
    public final ImageView rightIcon;
    public final ImageView shareIcon;
    public final ImageView starIcon;
    public final TextView titleText;

    /**
     * Takes the views in the same order bind finds them, with the variant last. The ten ImageView
     * parameters share one type, so swapping two of them compiles and puts the wrong view in a
     * field. Keep bind's argument list aligned with this order when adding or moving a view.
     */
    public ProfileHeaderBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView badgeImage,
            @NonNull TextView titleText,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull ImageView shareIcon,
            @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView listView,
            @NonNull ImageView coverImage,
            @NonNull ImageView playIcon,
            @NonNull ImageView moreIcon,
            @NonNull ImageView likeIcon,
            @NonNull ImageView starIcon,
            @NonNull ImageView closeIcon,
            int variant
    ) {
        // Read only by getRoot's switch.
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.shareIcon = shareIcon;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.moreIcon = moreIcon;
        this.likeIcon = likeIcon;
        this.starIcon = starIcon;
        this.closeIcon = closeIcon;
    }

    /**
     * Never returns null: it either returns a filled binding or throws. Each step sets viewId to
     * the id it is about to search for and nests the rest of the work under a null check. A
     * failure therefore falls through every enclosing if to the final throw, with viewId still
     * naming the missing child.
     */
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        int viewId;
        // Example: if badge_image and profile_title exist but profile_left_icon does not, viewId
        // is left at R.id.profile_left_icon and the message names that resource.
        viewId = R.id.badge_image;
        ImageView badgeImage = ViewBindings.findChildViewById(rootView, R.id.badge_image);
        if (badgeImage != null) {
            viewId = R.id.profile_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.profile_title);
            if (titleText != null) {
                viewId = R.id.profile_left_icon;
                ImageView leftIcon = ViewBindings.findChildViewById(rootView, R.id.profile_left_icon);
                if (leftIcon != null) {
                    viewId = R.id.profile_right_icon;
                    ImageView rightIcon = ViewBindings.findChildViewById(rootView, R.id.profile_right_icon);
                    if (rightIcon != null) {
                        viewId = R.id.share_icon;
                        ImageView shareIcon = ViewBindings.findChildViewById(rootView, R.id.share_icon);
                        if (shareIcon != null) {
                            viewId = R.id.profile_content;
                            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.profile_content);
                            if (contentLayout != null) {
                                // The root cast happens only after the first six children were
                                // found. A root of the wrong type therefore surfaces as
                                // ClassCastException only for layouts that pass those checks; a
                                // layout missing an earlier child reports that child instead.
                                LinearLayout rootLayout2 = (LinearLayout) rootView;
                                viewId = R.id.profile_list;
                                RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.profile_list);
                                if (listView != null) {
                                    viewId = R.id.cover_image;
                                    ImageView coverImage = ViewBindings.findChildViewById(rootView, R.id.cover_image);
                                    if (coverImage != null) {
                                        viewId = R.id.play_icon;
                                        ImageView playIcon = ViewBindings.findChildViewById(rootView, R.id.play_icon);
                                        if (playIcon != null) {
                                            viewId = R.id.more_icon;
                                            ImageView moreIcon = ViewBindings.findChildViewById(rootView, R.id.more_icon);
                                            if (moreIcon != null) {
                                                viewId = R.id.like_icon;
                                                ImageView likeIcon = ViewBindings.findChildViewById(rootView, R.id.like_icon);
                                                if (likeIcon != null) {
                                                    viewId = R.id.star_icon;
                                                    ImageView starIcon = ViewBindings.findChildViewById(rootView, R.id.star_icon);
                                                    if (starIcon != null) {
                                                        viewId = R.id.close_icon;
                                                        ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.close_icon);
                                                        // closeIcon is the last lookup, so reaching this
                                                        // body means all thirteen views were found.
                                                        if (closeIcon != null) {
                                                            // Arguments follow the constructor's parameter order
                                                            // exactly, and variant 1 marks instances created
                                                            // here.
                                                            return new ProfileHeaderBinding(
                                                                    rootLayout2,
                                                                    badgeImage,
                                                                    titleText,
                                                                    leftIcon,
                                                                    rightIcon,
                                                                    shareIcon,
                                                                    contentLayout,
                                                                    listView,
                                                                    coverImage,
                                                                    playIcon,
                                                                    moreIcon,
                                                                    likeIcon,
                                                                    starIcon,
                                                                    closeIcon,
                                                                    1
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the recorded viewId to its resource name for the message.
        // Resources.getResourceName throws its own NotFoundException if the id cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Only a default branch exists, so variant 1 and any other value return rootLayout.
        switch (variant) {
            default:
                return rootLayout;
        }
    }
}
