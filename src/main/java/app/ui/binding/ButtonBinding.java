/*
 * Holds the views of a small layout, a root group and one action button, and getRoot exposes the
 * group. bindButton looks the button up beneath a given root and wraps both with variant 0, or
 * throws when the button is absent.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.R;

public final class ButtonBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootGroup;
    public final View actionButton;

    public ButtonBinding(int i, View view, ViewGroup linearLayout) {
        this.variant = i;
        this.rootGroup = linearLayout;
        this.actionButton = view;
    }

    /**
     * The root is cast to LinearLayout only after the button is found, so a root of any other type
     * throws ClassCastException at that point.
     */
    public static ButtonBinding bindButton(View root) {
        Button button = ViewBindings.findChildViewById(root, R.id.action_button);
        if (button != null) {
            return new ButtonBinding(0, button, (LinearLayout) root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.action_button)));
    }

    @Override
    public View getRoot() {
        // Both branches return the same group, so variant has no effect on the result.
        switch (this.variant) {
            case 0:
                return this.rootGroup;
            default:
                return this.rootGroup;
        }
    }
}
