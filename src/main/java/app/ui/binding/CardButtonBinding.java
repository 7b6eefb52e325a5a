/*
 * Holds direct references to the views of a card with an image, a label and a button, so callers
 * read fields instead of searching the view tree. bind checks the inflated card for each required
 * child in turn and builds the holder through the first constructor. The second constructor
 * records variant 0 and is not called from bind. getRoot returns the outer card whatever the
 * variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.R;

public final class CardButtonBinding implements ViewBinding {
    // Layout variant this binding was created for; both variants share the same root
    public final int variant;
    @NonNull
    public final Button button;
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final CardView cardInner;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label;

    /**
     * bind calls this with the same CardView for both cardRoot and cardInner, so on that path the
     * two fields refer to one view. It records variant 1.
     */
    public CardButtonBinding(@NonNull CardView cardView, @NonNull CardView cardView2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull Button button2) {
        this.variant = 1;
        this.cardRoot = cardView;
        this.cardInner = cardView2;
        this.image = imageView;
        this.label = textView;
        this.button = button2;
    }

    // The linear layout is accepted but not kept
    public CardButtonBinding(@NonNull CardView cardView, @NonNull ImageView imageView, @NonNull CardView cardView2, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull Button button2) {
        // Takes the image before the inner card. Overload resolution picks this constructor by
        // argument types, and it records variant 0.
        this.variant = 0;
        this.cardRoot = cardView;
        this.image = imageView;
        this.cardInner = cardView2;
        this.label = textView;
        this.button = button2;
    }

    @NonNull
    public static CardButtonBinding bind(@NonNull View inflate) {
        // missingId is updated before every lookup, so when a lookup returns null the exception
        // names that view. For example, if included_header is absent, the message ends with the
        // resource name of included_header.
        int missingId = R.id.included_body;
        // The body text view is checked for presence only and is not passed to the constructor.
        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.included_body) != null) {
            // The root is cast only after the body check passes. A root that is not a CardView
            // fails here with ClassCastException, not the missing-view error.
            CardView cardView = (CardView) inflate;
            missingId = R.id.included_header;
            ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.included_header);
            if (imageView != null) {
                missingId = R.id.included_title;
                TextView textView = ViewBindings.findChildViewById(inflate, R.id.included_title);
                if (textView != null) {
                    missingId = R.id.rootFrame;
                    Button button = ViewBindings.findChildViewById(inflate, R.id.rootFrame);
                    if (button != null) {
                        return new CardButtonBinding(cardView, cardView, imageView, textView, button);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Both branches return cardRoot, so the variant never changes which view is the root.
        switch (variant) {
            case 0:
                return cardRoot;
            default:
                return cardRoot;
        }
    }
}
