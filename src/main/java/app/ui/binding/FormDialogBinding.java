/*
 * Holds the views of a dialog form under a RelativeLayout root: seven spinners, two buttons, three
 * labels, three EditTexts plus one TextInputEditText, a help icon, a progress bar, a checkbox and
 * two texts. No inflate or bind method exists here, so whoever builds it must find each view and
 * pass it to the constructor in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

public final class FormDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Spinner firstSpinner;
    public final Button firstButton;
    public final TextView firstLabel;
    public final Spinner secondSpinner;
    public final Spinner thirdSpinner;
    public final Spinner fourthSpinner;
    public final EditText firstInput;
    public final Button secondButton;
    public final TextView secondLabel;
    public final ImageView helpIcon;
    public final Spinner fifthSpinner;
    public final TextView thirdLabel;
    public final EditText secondInput;
    public final EditText thirdInput;
    /**
     * Typed as the Material TextInputEditText rather than EditText, so callers get that subclass
     * without a cast.
     */
    public final TextInputEditText notesInput;
    public final Spinner sixthSpinner;
    public final ProgressBar progressBar;
    public final Spinner seventhSpinner;
    public final CheckBox enabledCheck;
    public final TextView footerText;
    public final TextView hintText;

    /**
     * Stores every argument unchanged, with no null checks. Positional mistakes are easy because
     * several parameters share a type, such as the seven Spinners, and a swap compiles without
     * error.
     */
    public FormDialogBinding(RelativeLayout root, Spinner firstSpinner, Button firstButton, TextView firstLabel, Spinner secondSpinner, Spinner thirdSpinner, Spinner fourthSpinner, EditText firstInput, Button secondButton, TextView secondLabel, ImageView helpIcon, Spinner fifthSpinner, TextView thirdLabel, EditText secondInput, EditText thirdInput, TextInputEditText notesInput, Spinner sixthSpinner, ProgressBar progressBar, Spinner seventhSpinner, CheckBox enabledCheck, TextView footerText, TextView hintText) {
        this.root = root;
        this.firstSpinner = firstSpinner;
        this.firstButton = firstButton;
        this.firstLabel = firstLabel;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.fourthSpinner = fourthSpinner;
        this.firstInput = firstInput;
        this.secondButton = secondButton;
        this.secondLabel = secondLabel;
        this.helpIcon = helpIcon;
        this.fifthSpinner = fifthSpinner;
        this.thirdLabel = thirdLabel;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.notesInput = notesInput;
        this.sixthSpinner = sixthSpinner;
        this.progressBar = progressBar;
        this.seventhSpinner = seventhSpinner;
        this.enabledCheck = enabledCheck;
        this.footerText = footerText;
        this.hintText = hintText;
    }

    /**
     * Returns the RelativeLayout passed to the constructor, typed as View to meet the ViewBinding
     * contract.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
