/*
 * Binds a form screen. It holds a LinearLayout root with name, email, phone, address and note text
 * inputs, a category Spinner, a submit Button, a TaggedHolder toolbar and a back icon. Four of the
 * five text inputs have a matching icon field, and the category spinner has one too. The
 * constructor copies its fifteen arguments straight into fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import app.support2.TaggedHolder;

public final class FormInputBinding implements ViewBinding {
    public final LinearLayout root;

    public final EditText nameInput;

    public final ImageView nameIcon;

    public final EditText emailInput;

    public final ImageView emailIcon;

    public final EditText phoneInput;

    public final ImageView phoneIcon;

    /**
     * Unlike the other text inputs, addressInput has no icon field paired with it.
     */
    public final EditText addressInput;

    public final EditText noteInput;

    public final ImageView noteIcon;

    public final Spinner categorySpinner;

    public final ImageView categoryIcon;

    public final Button submitButton;

    public final TaggedHolder toolbar;

    public final ImageView backIcon;

    /**
     * Six ImageViews and five EditTexts come in a fixed order. Swapping two arguments of the same
     * type still compiles but binds the wrong view.
     */
    public FormInputBinding(
        LinearLayout root,
        EditText nameInput,
        ImageView nameIcon,
        EditText emailInput,
        ImageView emailIcon,
        EditText phoneInput,
        ImageView phoneIcon,
        EditText addressInput,
        EditText noteInput,
        ImageView noteIcon,
        Spinner categorySpinner,
        ImageView categoryIcon,
        Button submitButton,
        TaggedHolder toolbar,
        ImageView backIcon) {
        this.root = root;
        this.nameInput = nameInput;
        this.nameIcon = nameIcon;
        this.emailInput = emailInput;
        this.emailIcon = emailIcon;
        this.phoneInput = phoneInput;
        this.phoneIcon = phoneIcon;
        this.addressInput = addressInput;
        this.noteInput = noteInput;
        this.noteIcon = noteIcon;
        this.categorySpinner = categorySpinner;
        this.categoryIcon = categoryIcon;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.backIcon = backIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
