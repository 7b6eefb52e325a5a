/*
 * Binds the views of a video player screen under a LinearLayout root, giving callers typed fields
 * instead of ID lookups. Its fields match CoursePlayerBinding without headerLayout,
 * downloadButton, actionButton, navBar and castControls. retryButton comes after progressBar here,
 * rather than before titleText. The constructor copies twenty-four arguments into same-named
 * fields, and getRoot returns the root.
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

import app.dispatch.ControlsBinding;
import app.overlay.ProgressOverlayBinding;
import app.support2.TaggedHolder;

public final class VideoPlayerBinding implements ViewBinding {
    public final LinearLayout root;

    public final Button playButton;

    public final ImageView thumbnail;

    public final ImageView fullscreenIcon;

    public final LinearLayout controlsLayout;

    public final RelativeLayout playerContainer;

    public final EditText searchInput;

    /**
     * Uses the same ControlsBinding type as CoursePlayerBinding, so code that takes a
     * ControlsBinding accepts the controls from either binding.
     */
    public final ControlsBinding controls;

    public final ImageView closeIcon;

    public final Button nextButton;

    public final Button previousButton;

    public final ImageView shareIcon;

    public final LinearLayout infoLayout;

    public final TextView titleText;

    public final ProgressOverlayBinding progressOverlay;

    public final RelativeLayout overlayLayout;

    public final ProgressBar progressBar;

    /**
     * retryButton takes the slot that actionButton holds in CoursePlayerBinding. Moving a
     * constructor call between the two therefore needs its arguments reordered, not just trimmed.
     */
    public final Button retryButton;

    public final TextView statusText;

    public final LinearLayout bottomBar;

    public final TaggedHolder toolbar;

    public final ImageView lockIcon;

    public final ImageView rotateIcon;

    public final WebViewPlayerView playerView;

    /**
     * Six ImageViews, four Buttons and four LinearLayouts sit among twenty-four positional
     * arguments. Swapping two of one type compiles but binds the wrong view.
     */
    public VideoPlayerBinding(
        LinearLayout root,
        Button playButton,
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
        TextView titleText,
        ProgressOverlayBinding progressOverlay,
        RelativeLayout overlayLayout,
        ProgressBar progressBar,
        Button retryButton,
        TextView statusText,
        LinearLayout bottomBar,
        TaggedHolder toolbar,
        ImageView lockIcon,
        ImageView rotateIcon,
        WebViewPlayerView playerView) {
        // References are copied as given and nothing is checked, so a null argument leaves a null
        // field.
        this.root = root;
        this.playButton = playButton;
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
        this.titleText = titleText;
        this.progressOverlay = progressOverlay;
        this.overlayLayout = overlayLayout;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.statusText = statusText;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
        this.lockIcon = lockIcon;
        this.rotateIcon = rotateIcon;
        this.playerView = playerView;
    }

    /**
     * Returns the root from the first constructor argument.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
