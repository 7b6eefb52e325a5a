/*
 * Holds the views of a video lesson screen: a player view, a thumbnail, title and duration texts,
 * two dividers, and nested bindings for player controls, progress and ads. The constructor only
 * stores what it is given, and getRoot hands back the root layout. Finding the views is left to
 * whoever calls the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.tornevo.core.youtube.YTubePlayerView;

import app.overlay.OverlayBinding;
import app.support2.TaggedHolder;

/** View binding for a layout with a YouTube player view. */
public final class VideoLessonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public final OverlayBinding adsView;
    public final TaggedHolder commentsView;
    public final LinearLayout controlsLayout;
    public final ProgressBinding progressView;
    public final LinearLayout headerLayout;
    public final PlayerControlsBinding playerControls;
    public final LinearLayout infoLayout;
    public final RelativeLayout overlayLayout;
    public final YTubePlayerView playerView;
    public final ImageView thumbnailView;
    public final TextView durationText;
    public final TextView titleText;
    /**
     * Typed as plain View, as is topDivider, so any view can be supplied for either divider.
     */
    public final View bottomDivider;
    public final View topDivider;

    /**
     * Four parameters are LinearLayout and the two divider parameters accept any View, so these
     * can be misordered without a compile error. The root must come first, and topDivider must
     * come before bottomDivider.
     */
    public VideoLessonBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout headerLayout,
            @NonNull PlayerControlsBinding playerControls,
            @NonNull RelativeLayout overlayLayout,
            @NonNull ProgressBinding progressView,
            @NonNull OverlayBinding adsView,
            @NonNull LinearLayout controlsLayout,
            @NonNull ImageView thumbnailView,
            @NonNull View topDivider,
            @NonNull View bottomDivider,
            @NonNull TextView titleText,
            @NonNull LinearLayout infoLayout,
            @NonNull TextView durationText,
            @NonNull TaggedHolder commentsView,
            @NonNull YTubePlayerView playerView
    ) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.playerControls = playerControls;
        this.overlayLayout = overlayLayout;
        this.progressView = progressView;
        this.adsView = adsView;
        this.controlsLayout = controlsLayout;
        this.thumbnailView = thumbnailView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.durationText = durationText;
        this.commentsView = commentsView;
        this.playerView = playerView;
    }

    /**
     * Returns rootLayout, not headerLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
