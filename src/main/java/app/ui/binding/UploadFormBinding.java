/*
 * Holds the views of an upload form on a RelativeLayout root. Each text input has its own
 * LinearLayout row: name, email, phone, address and city. The form also has a zip input, a notes
 * field, a spinner row, an image, a progress bar and a submit row with its button. Instances come
 * only from the constructor, and getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

public final class UploadFormBinding implements ViewBinding {
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final EditText cityInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText zipInput;
    @NonNull
    public final LinearLayout submitLayout;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final TextInputEditText notesInput;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout cityLayout;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final LinearLayout spinnerLayout;

    /**
     * Takes nineteen views by position. Layout and input alternate: name, email, phone (with the
     * image placed between its layout and its input), address, city. The zip EditText follows the
     * city input directly, with no layout of its own. The six EditTexts are distinguished only by
     * position, so a swap compiles and silently exchanges the inputs.
     */
    public UploadFormBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull LinearLayout linearLayout2, @NonNull EditText editText2, @NonNull LinearLayout linearLayout3, @NonNull ImageView imageView2, @NonNull EditText editText3, @NonNull LinearLayout linearLayout4, @NonNull EditText editText4, @NonNull LinearLayout linearLayout5, @NonNull EditText editText5, @NonNull EditText editText6, @NonNull TextInputEditText textInputEditText, @NonNull LinearLayout linearLayout6, @NonNull ProgressBar progressBar, @NonNull Button button, @NonNull LinearLayout linearLayout7, @NonNull Spinner spinner2) {
        this.root = relativeLayout;
        this.nameLayout = linearLayout;
        this.nameInput = editText;
        this.emailLayout = linearLayout2;
        this.emailInput = editText2;
        this.phoneLayout = linearLayout3;
        this.imageView = imageView2;
        this.phoneInput = editText3;
        this.addressLayout = linearLayout4;
        this.addressInput = editText4;
        this.cityLayout = linearLayout5;
        this.cityInput = editText5;
        // zipInput is the sixth EditText argument. It follows cityInput with no LinearLayout
        // argument in between.
        this.zipInput = editText6;
        this.notesInput = textInputEditText;
        this.submitLayout = linearLayout6;
        this.progress = progressBar;
        this.submitButton = button;
        this.spinnerLayout = linearLayout7;
        this.spinner = spinner2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Declared after the methods. Being final and assigned first in the constructor, it is set
     * before getRoot can run.
     */
    @NonNull
    public final RelativeLayout root;
}
