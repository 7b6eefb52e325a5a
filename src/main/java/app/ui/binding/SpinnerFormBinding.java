/*
 * Keeps a form screen's thirteen views under a RelativeLayout root: an email EditText, a title
 * TextView, two Spinners, a submit Button, three ImageViews, three LinearLayouts and a
 * TaggedHolder. The constructor stores each argument in the field of the same name, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class SpinnerFormBinding implements ViewBinding {
    public final RelativeLayout root;
    public final EditText emailEditText;
    public final TextView titleTextView;
    public final LinearLayout emptyLayout;
    public final ImageView photoPickImageView;
    public final LinearLayout inputLayout;
    public final Spinner categorySpinner;
    public final Button submitButton;
    public final LinearLayout layoutList;
    public final Spinner typeSpinner;
    public final TaggedHolder taggedHolder;
    public final ImageView clearButton;
    public final ImageView iconImageView;

    /**
     * categorySpinner and typeSpinner share a type, as do the three ImageViews and the three
     * LinearLayouts. A swapped argument therefore compiles and binds the wrong view, so keep the
     * parameter order equal to the field order.
     */
    public SpinnerFormBinding(RelativeLayout root, EditText emailEditText, TextView titleTextView,
            LinearLayout emptyLayout, ImageView photoPickImageView, LinearLayout inputLayout, Spinner categorySpinner,
            Button submitButton, LinearLayout layoutList, Spinner typeSpinner, TaggedHolder taggedHolder,
            ImageView clearButton, ImageView iconImageView) {
        this.root = root;
        this.emailEditText = emailEditText;
        this.titleTextView = titleTextView;
        this.emptyLayout = emptyLayout;
        this.photoPickImageView = photoPickImageView;
        this.inputLayout = inputLayout;
        this.categorySpinner = categorySpinner;
        this.submitButton = submitButton;
        this.layoutList = layoutList;
        this.typeSpinner = typeSpinner;
        this.taggedHolder = taggedHolder;
        this.clearButton = clearButton;
        this.iconImageView = iconImageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
