/*
 * Holds the views of a login form on a ConstraintLayout: a logo, a title, username and password
 * inputs, and a login button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoginFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText usernameInput;

    /**
     * Parameters arrive as button, title, password, logo, username. The two EditTexts are told
     * apart only by position, so swapping them would compile and silently exchange passwordInput
     * and usernameInput.
     */
    public LoginFormBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull TextView textView, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull EditText editText2) {
        this.rootView = constraintLayout;
        this.loginButton = button;
        this.logo = imageView;
        this.passwordInput = editText;
        this.titleText = textView;
        this.usernameInput = editText2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
