/*
 * Groups the views of a course player screen under a LinearLayout root, so callers reach each one
 * by a typed field instead of looking it up by ID. The constructor copies every argument into the
 * field of the same name in one pass. getRoot hands back the root to whatever code sets the
 * content. Five fields use this app's own binding or holder classes instead of widget classes:
 * controls, progressOverlay, toolbar, navBar and castControls. Their inner parts are reached
 * through those objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.view.WebViewPlayerView;

import app.detail.CastControlsBinding;
import app.dispatch.ControlsBinding;
import app.dispatch5.MultiHolder;
import app.overlay.ProgressOverlayBinding;
import app.support2.TaggedHolder;

public final class CoursePlayerBinding implements ViewBinding {
    public final LinearLayout root;

    public final LinearLayout headerLayout;

    public final Button playButton;

    public final Button downloadButton;

    public final ImageView thumbnail;

    public final ImageView fullscreenIcon;

    public final LinearLayout controlsLayout;

    public final RelativeLayout playerContainer;

    public final EditText searchInput;

    /**
     * Typed as ControlsBinding, so the control views are reached through this object and not as
     * fields of this class.
     */
    public final ControlsBinding controls;

    public final ImageView closeIcon;

    public final Button nextButton;

    public final Button previousButton;

    public final ImageView shareIcon;

    public final LinearLayout infoLayout;

    public final Button retryButton;

    public final TextView titleText;

    public final ProgressOverlayBinding progressOverlay;

    public final RelativeLayout overlayLayout;

    public final ProgressBar progressBar;

    public final Button actionButton;

    public final TextView statusText;

    public final LinearLayout bottomBar;

    public final TaggedHolder toolbar;

    /**
     * navBar is the only MultiHolder field in these bindings, while toolbar uses TaggedHolder as
     * the other bindings do.
     */
    public final MultiHolder navBar;

    public final ImageView lockIcon;

    public final ImageView rotateIcon;

    /**
     * Typed as CastControlsBinding, so its inner views are reached through that object and not as
     * fields here.
     */
    public final CastControlsBinding castControls;

    public final WebViewPlayerView playerView;

    /**
     * Takes twenty-nine positional arguments with many repeated types: six ImageViews, six Buttons
     * and five LinearLayouts. Swapping two arguments of the same type still compiles but binds the
     * wrong view to the field.
     */
    public CoursePlayerBinding(
        LinearLayout root,
        LinearLayout headerLayout,
        Button playButton,
        Button downloadButton,
        ImageView thumbnail,
        ImageView fullscreenIcon,
        LinearLayout controlsLayout,
        RelativeLayout playerContainer,
        EditText searchInput,
        ControlsBinding controls,
        ImageView closeIcon,
        Button nextButton,
        Button previousButton,
        ImageView shareIcon,
        LinearLayout infoLayout,
        Button retryButton,
        TextView titleText,
        ProgressOverlayBinding progressOverlay,
        RelativeLayout overlayLayout,
        ProgressBar progressBar,
        Button actionButton,
        TextView statusText,
        LinearLayout bottomBar,
        TaggedHolder toolbar,
        MultiHolder navBar,
        ImageView lockIcon,
        ImageView rotateIcon,
        CastControlsBinding castControls,
        WebViewPlayerView playerView) {
        // Each assignment copies the reference only. No argument is checked, so a null passed in
        // stays null in its field.
        this.root = root;
        this.headerLayout = headerLayout;
        this.playButton = playButton;
        this.downloadButton = downloadButton;
        this.thumbnail = thumbnail;
        this.fullscreenIcon = fullscreenIcon;
        this.controlsLayout = controlsLayout;
        this.playerContainer = playerContainer;
        this.searchInput = searchInput;
        this.controls = controls;
        this.closeIcon = closeIcon;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.shareIcon = shareIcon;
        this.infoLayout = infoLayout;
        this.retryButton = retryButton;
        this.titleText = titleText;
        this.progressOverlay = progressOverlay;
        this.overlayLayout = overlayLayout;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
        this.navBar = navBar;
        this.lockIcon = lockIcon;
        this.rotateIcon = rotateIcon;
        this.castControls = castControls;
        this.playerView = playerView;
    }

    /**
     * Returns the same LinearLayout that was passed as the first constructor argument.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
