/*
 * Holds direct references to every view of a media player screen so callers can reach them without
 * repeated lookups, and implements the ViewBinding contract, whose single method hands back the
 * root view. The constructor only stores its arguments. Nothing here searches the view hierarchy
 * or checks that the views belong together, so whoever builds an instance decides which view lands
 * in which field. The controls, progress and ads sections are kept as nested binding objects, and
 * the extra section is held as a TaggedHolder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import androidx.viewbinding.ViewBinding;
import app.overlay.OverlayBinding;
import app.support2.TaggedHolder;

/** View binding for a media player layout with a seek bar. */
public final class AudioPlayerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Unlike most neighbouring fields, this one holds a binding object rather than a view, as do
     * progressView and playerControls.
     */
    public final OverlayBinding adsView;
    public final LinearLayout bottomLayout;
    public final ImageView closeButton;
    public final LinearLayout controlsLayout;
    public final LinearLayout durationLayout;
    public final ProgressBinding progressView;
    public final TaggedHolder extraView;
    public final ImageView favoriteButton;
    public final LinearLayout infoLayout;
    public final PlayerControlsBinding playerControls;
    public final ImageView nextButton;
    public final ImageView playButton;
    public final ImageView previousButton;
    public final ImageView repeatButton;
    public final AppCompatSeekBar seekBar;
    public final ImageView shuffleButton;
    public final TextView durationText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;

    /**
     * Arguments arrive in a different order from the field declarations. Seven parameters are
     * ImageView, five are LinearLayout and four are TextView, so swapping two of the same type
     * still compiles and silently wires the wrong view to a field.
     */
    public AudioPlayerBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull PlayerControlsBinding playerControls,
            @NonNull LinearLayout infoLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ImageView previousButton,
            @NonNull ImageView playButton,
            @NonNull ProgressBinding progressView,
            @NonNull OverlayBinding adsView,
            @NonNull LinearLayout controlsLayout,
            @NonNull ImageView nextButton,
            @NonNull ImageView shuffleButton,
            @NonNull LinearLayout bottomLayout,
            @NonNull ImageView repeatButton,
            @NonNull ImageView favoriteButton,
            @NonNull AppCompatSeekBar seekBar,
            @NonNull ImageView closeButton,
            @NonNull TextView timeText,
            @NonNull LinearLayout durationLayout,
            @NonNull TextView durationText,
            @NonNull TaggedHolder extraView
    ) {
        // Each field is final and set exactly once here, so the references cannot be swapped after
        // construction.
        this.rootLayout = rootLayout;
        this.playerControls = playerControls;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.previousButton = previousButton;
        this.playButton = playButton;
        this.progressView = progressView;
        this.adsView = adsView;
        this.controlsLayout = controlsLayout;
        this.nextButton = nextButton;
        this.shuffleButton = shuffleButton;
        this.bottomLayout = bottomLayout;
        this.repeatButton = repeatButton;
        this.favoriteButton = favoriteButton;
        this.seekBar = seekBar;
        this.closeButton = closeButton;
        this.timeText = timeText;
        this.durationLayout = durationLayout;
        this.durationText = durationText;
        this.extraView = extraView;
    }

    /**
     * Returns the same rootLayout object on every call, whatever the other fields hold.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
