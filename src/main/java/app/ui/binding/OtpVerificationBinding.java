package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import in.aabhasjindal.otptextview.OtpTextView;
import s2.a_2;

/**
 * The root is a CardView holding an icon and an OtpTextView.
 */
public final class OtpVerificationBinding implements a_2 {
    public final CardView root;
    public final ImageView iconImageView;
    public final OtpTextView otpTextView;

    public OtpVerificationBinding(CardView root, ImageView iconImageView, OtpTextView otpTextView,
            Button button) {
        this.root = root;
        this.iconImageView = iconImageView;
        this.otpTextView = otpTextView;
    }

    /**
     * Returns the CardView passed first.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
