/*
 * Binds a FrameLayout root holding a YouTube player view, a material spinner, a form layout, a
 * search input, a ControlsBinding, playback and action buttons, and a TaggedHolder toolbar. The
 * constructor assigns its eighteen arguments to same-named fields, and getRoot returns the root.
 * It is the only binding in this group with a FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.dispatch.ControlsBinding;
import app.support2.TaggedHolder;

public final class YouTubeFormBinding implements ViewBinding {
    public final FrameLayout root;

    public final Button actionButton;

    public final LinearLayout formLayout;

    public final EditText searchInput;

    public final ControlsBinding controls;

    /**
     * Play and pause are separate Buttons here, unlike the other player bindings, which have only
     * a playButton.
     */
    public final Button playButton;

    public final Button pauseButton;

    public final ImageView thumbnail;

    public final ImageView fullscreenIcon;

    public final Button nextButton;

    public final Button previousButton;

    /**
     * shareButton is a Button here, where the other player bindings use an ImageView named
     * shareIcon.
     */
    public final Button shareButton;

    public final MaterialSpinner spinner;

    public final TextView titleText;

    public final LinearLayout bottomBar;

    public final TextView statusText;

    public final TaggedHolder toolbar;

    public final YouTubePlayerView youtubePlayer;

    /**
     * Six Buttons sit among the eighteen positional arguments, so swapping two of them compiles
     * but binds the wrong control.
     */
    public YouTubeFormBinding(FrameLayout root, Button actionButton, LinearLayout formLayout,
            EditText searchInput, ControlsBinding controls, Button playButton, Button pauseButton,
            ImageView thumbnail, ImageView fullscreenIcon, Button nextButton, Button previousButton,
            Button shareButton, MaterialSpinner spinner, TextView titleText, LinearLayout bottomBar,
            TextView statusText, TaggedHolder toolbar, YouTubePlayerView youtubePlayer) {
        this.root = root;
        this.actionButton = actionButton;
        this.formLayout = formLayout;
        this.searchInput = searchInput;
        this.controls = controls;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.thumbnail = thumbnail;
        this.fullscreenIcon = fullscreenIcon;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.shareButton = shareButton;
        this.spinner = spinner;
        this.titleText = titleText;
        this.bottomBar = bottomBar;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.youtubePlayer = youtubePlayer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
