/*
 * Bundles a relative-layout root, one button and a nested TaggedHolder in final public fields, and
 * getRoot returns the relative layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class ButtonPanelBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button actionButton;
    public final TaggedHolder contentBinding;

    /**
     * The Button arrives as textView and is stored in actionButton. Arguments are kept as passed,
     * with no null checks.
     */
    public ButtonPanelBinding(RelativeLayout root, Button textView, TaggedHolder contentLayout) {
        this.root = root;
        this.actionButton = textView;
        this.contentBinding = contentLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
