/*
 * Holds every view of a large form screen whose root is a LinearLayout: a text input, buttons,
 * three MaterialSpinners, an avatar, a cover image, a video player area and several nested objects
 * of app types. The single constructor sets each of the 31 final public fields once. Callers then
 * read views straight from the fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import app.core.support.OptionsBinding;
import app.dispatch.ControlsBinding;
import app.dispatch5.MultiHolder;
import app.overlay.ProgressOverlayBinding;
import app.support2.TaggedHolder;

public final class FormBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button submitButton;
    public final RelativeLayout contentLayout;
    public final EditText nameInput;
    public final LinearLayout formLayout;
    /**
     * Five fields use this app's own types rather than Android widgets: avatarBinding,
     * progressOverlay, infoBinding, mediaBinding and optionsBinding. Anything inside them is
     * reached through those objects.
     */
    public final ControlsBinding avatarBinding;
    public final CircleImageView avatarView;
    public final TextView titleView;
    /**
     * categorySpinner, typeSpinner and languageSpinner share a type, as do the eight Buttons, so
     * only the order of constructor arguments tells them apart.
     */
    public final MaterialSpinner categorySpinner;
    public final Button cancelButton;
    public final Button saveButton;
    public final LinearLayout buttonLayout;
    public final Button deleteButton;
    public final TextView statusView;
    public final ProgressOverlayBinding progressOverlay;
    public final LinearLayout sectionLayout;
    public final MaterialSpinner typeSpinner;
    public final Button previewButton;
    public final Button clearButton;
    public final RelativeLayout videoLayout;
    public final MaterialSpinner languageSpinner;
    public final TextView hintView;
    public final LinearLayout extraLayout;
    public final TaggedHolder infoBinding;
    public final MultiHolder mediaBinding;
    public final RelativeLayout playerLayout;
    public final PlayerView playerView;
    public final Button uploadButton;
    public final ImageView coverView;
    public final Button removeButton;
    public final OptionsBinding optionsBinding;

    /**
     * Arguments follow the order in which the fields are declared, and each is assigned to the
     * field of the same name. Eight Buttons, three spinners, and several LinearLayouts,
     * RelativeLayouts and TextViews share types, so a swapped pair still compiles and only shows
     * up as the wrong view at run time. Nothing is null-checked.
     */
    public FormBinding(LinearLayout root, Button submitButton, RelativeLayout contentLayout, EditText nameInput, LinearLayout formLayout, ControlsBinding avatarBinding, CircleImageView avatarView, TextView titleView, MaterialSpinner categorySpinner, Button cancelButton, Button saveButton, LinearLayout buttonLayout, Button deleteButton, TextView statusView, ProgressOverlayBinding progressOverlay, LinearLayout sectionLayout, MaterialSpinner typeSpinner, Button previewButton, Button clearButton, RelativeLayout videoLayout, MaterialSpinner languageSpinner, TextView hintView, LinearLayout extraLayout, TaggedHolder infoBinding, MultiHolder mediaBinding, RelativeLayout playerLayout, PlayerView playerView, Button uploadButton, ImageView coverView, Button removeButton, OptionsBinding optionsBinding) {
        this.root = root;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.nameInput = nameInput;
        this.formLayout = formLayout;
        this.avatarBinding = avatarBinding;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.categorySpinner = categorySpinner;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.buttonLayout = buttonLayout;
        this.deleteButton = deleteButton;
        this.statusView = statusView;
        this.progressOverlay = progressOverlay;
        this.sectionLayout = sectionLayout;
        this.typeSpinner = typeSpinner;
        this.previewButton = previewButton;
        this.clearButton = clearButton;
        this.videoLayout = videoLayout;
        this.languageSpinner = languageSpinner;
        this.hintView = hintView;
        this.extraLayout = extraLayout;
        this.infoBinding = infoBinding;
        this.mediaBinding = mediaBinding;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.uploadButton = uploadButton;
        this.coverView = coverView;
        this.removeButton = removeButton;
        this.optionsBinding = optionsBinding;
    }

    @Override
    public View getRoot() {
        // Always the LinearLayout passed first to the constructor.
        return this.root;
    }
}
