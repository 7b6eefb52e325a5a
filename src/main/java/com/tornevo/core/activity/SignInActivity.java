// The sign-in screen (FrameActionBinding: its forms below its bar): MainActivity shows it while no session is kept, and logout leads back to it.
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.api.DialogBinding;
import app.ui.binding.FrameActionBinding;
import app.ui.binding.FrameContainerBinding3;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.OtpVerificationBinding;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.UserModel;
import com.tornevo.core.utils.Bars;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import java.util.HashMap;
import java.util.Map;

/** Signs in with an email or phone and its password, or with a one-time code sent to it (which makes an account for a new one), or signs up; the backend's error shows in a toast. */
public class SignInActivity extends CustomAppCompatActivity {
    public LoginFormBinding signIn;
    public LoginFormBinding signUp;
    public OtpVerificationBinding otp;
    /** The screen: its bar above the slot of the forms (entryLayout). */
    public FrameActionBinding screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout forms = new LinearLayout(this);
        forms.setOrientation(LinearLayout.VERTICAL);
        signIn = form(forms, "Welcome back", "Sign in", "Password, or none for a one-time code");
        signUp = form(forms, "New here?", "Sign up", "Password");
        FrameContainerBinding3 panel = Bars.panel(this, getString(R.string.app_name));
        screen = new FrameActionBinding(panel.rootView, Bars.slot(panel), panel.includedBar);
        screen.entryLayout.addView(forms);
        setContentView(screen.root);
        signIn.loginButton.setOnClickListener(v -> signIn());
        signUp.loginButton.setOnClickListener(v -> {
            String user = text(signUp.usernameInput);
            Map<String, String> form = new HashMap<>();
            form.put(user.contains("@") ? "email" : "phone", user);
            form.put("password", text(signUp.passwordInput));
            CustomPaymentViewModel.call(DialogBinding.getInstance().getApi().signUpUser(form), r -> start(r.getData()), this::tell);
        });
    }

    /** The login form's layout on the screen, with its title, button and password hint. */
    private LoginFormBinding form(LinearLayout forms, String title, String action, String passwordHint) {
        View root = getLayoutInflater().inflate(R.layout.login_form, forms, false);
        LoginFormBinding form = new LoginFormBinding((ConstraintLayout) root, root.findViewById(R.id.login_button), root.findViewById(R.id.login_title),
                root.findViewById(R.id.login_password), root.findViewById(R.id.login_logo), root.findViewById(R.id.login_username));
        form.titleText.setText(title);
        form.loginButton.setText(action);
        form.passwordInput.setHint(passwordHint);
        forms.addView(root);
        return form;
    }

    /** With a password, signs in; without one, sends a code and asks for it. */
    private void signIn() {
        String user = text(signIn.usernameInput);
        String password = text(signIn.passwordInput);
        if (!password.isEmpty()) {
            CustomPaymentViewModel.call(DialogBinding.getInstance().getApi().signInUser(user, password, null, deviceId()), r -> start(r.getData()), this::tell);
        } else {
            CustomPaymentViewModel.call(DialogBinding.getInstance().getApi().sendOtp(user, deviceId()), r -> askCode(user), this::tell);
        }
    }

    /** The code card in a dialog, whose button signs in with the code sent to the phone. */
    private void askCode(String phone) {
        View root = getLayoutInflater().inflate(R.layout.otp_verification, null, false);
        Button verify = root.findViewById(R.id.otp_verify_button);
        otp = new OtpVerificationBinding((CardView) root, root.findViewById(R.id.otp_icon), root.findViewById(R.id.otp_code), verify);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(otp.getRoot());
        verify.setOnClickListener(v -> CustomPaymentViewModel.call(DialogBinding.getInstance().getApi().verifyOtpWithoutUser(phone, otp.otpTextView.getOTP(), deviceId(), null),
                r -> {
                    dialog.dismiss();
                    start(r.getData());
                }, this::tell));
        dialog.show();
    }

    /** Keeps the session and the user's details, and opens the home screen. */
    private void start(UserModel user) {
        getSharedPreferences("agri_coaching", MODE_PRIVATE).edit().putString("TOKEN", user.getToken()).putString("USER_DETAILS", new Gson().toJson(user)).apply();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void tell(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private String deviceId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static String text(EditText input) {
        return input.getText().toString().trim();
    }
}
