package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;

/** View binding for a layout with a title, several icon views and a list. */
public final class ProfileHeaderBinding implements viewbinding.ViewBinding {

    // Which layout this binding was created for; every variant uses the same root
    public final int variant;
    /**
     * getRoot returns this view for every variant, so it must be the view the binding was built
     * from.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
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
     * Parameter order differs from the field order above. Eleven of the arguments are ImageViews,
     * so a swapped pair still compiles and silently binds the wrong icon; callers must follow this
     * list, not the field list.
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
     * Builds the binding from an already inflated view. Every child is required: the first one not
     * found aborts with a NullPointerException instead of returning a partial binding. The result
     * always has variant 1.
     */
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        int viewId;
        // viewId is updated before each lookup, so when a check fails the exception names that
        // exact view rather than the last one found.
        viewId = 2131364004;
        ImageView badgeImage = (ImageView) c_2.i(2131364004, rootView);
        if (badgeImage != null) {
            viewId = 2131364151;
            TextView titleText = (TextView) c_2.i(2131364151, rootView);
            if (titleText != null) {
                viewId = 2131364794;
                ImageView leftIcon = (ImageView) c_2.i(2131364794, rootView);
                if (leftIcon != null) {
                    viewId = 2131365147;
                    ImageView rightIcon = (ImageView) c_2.i(2131365147, rootView);
                    if (rightIcon != null) {
                        viewId = 2131367630;
                        ImageView shareIcon = (ImageView) c_2.i(2131367630, rootView);
                        if (shareIcon != null) {
                            viewId = 2131367631;
                            LinearLayout contentLayout = (LinearLayout) c_2.i(2131367631, rootView);
                            if (contentLayout != null) {
                                // The root itself must be a LinearLayout; any other type throws
                                // ClassCastException here, and only after the first six children
                                // have been found.
                                LinearLayout rootLayout2 = (LinearLayout) rootView;
                                viewId = 2131367634;
                                RecyclerView listView = (RecyclerView) c_2.i(2131367634, rootView);
                                if (listView != null) {
                                    viewId = 2131367948;
                                    ImageView coverImage = (ImageView) c_2.i(2131367948, rootView);
                                    if (coverImage != null) {
                                        viewId = 2131367950;
                                        ImageView playIcon = (ImageView) c_2.i(2131367950, rootView);
                                        if (playIcon != null) {
                                            viewId = 2131368634;
                                            ImageView moreIcon = (ImageView) c_2.i(2131368634, rootView);
                                            if (moreIcon != null) {
                                                viewId = 2131369706;
                                                ImageView likeIcon = (ImageView) c_2.i(2131369706, rootView);
                                                if (likeIcon != null) {
                                                    viewId = 2131369737;
                                                    ImageView starIcon = (ImageView) c_2.i(2131369737, rootView);
                                                    if (starIcon != null) {
                                                        viewId = 2131369789;
                                                        ImageView closeIcon = (ImageView) c_2.i(2131369789, rootView);
                                                        if (closeIcon != null) {
                                                            // Argument order follows the constructor, not the
                                                            // lookup order: rootLayout2 goes first although it
                                                            // was cast after contentLayout.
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
        // Reached only when a lookup returned null. The message uses the resource name, which is
        // easier to trace than the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Every variant gives the same root, so the stored variant never changes what is returned.
        switch (variant) {
            default:
                return rootLayout;
        }
    }
}
