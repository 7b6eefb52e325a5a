/*
 * Keeps a CardView root with an icon ImageView and an OtpTextView for code entry; the constructor
 * stores these three views and getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpVerificationBinding implements ViewBinding {
    public final CardView root;
    public final ImageView iconImageView;
    public final OtpTextView otpTextView;

    public OtpVerificationBinding(CardView root, ImageView iconImageView, OtpTextView otpTextView,
            Button button) {
        this.root = root;
        this.iconImageView = iconImageView;
        this.otpTextView = otpTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
