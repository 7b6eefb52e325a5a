/*
 * Holds a LinearLayout root with an icon, a title and a subtitle. The two constructors are told
 * apart by argument types, and each records a different variant, 0 or 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageTextCardBinding implements ViewBinding {
    // Layout variant this binding was created for; both variants share the same root
    public final int variant;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * Chosen when a TextView is the second argument. It records variant 1 and puts that TextView
     * in subtitle and the last one in title.
     */
    public ImageTextCardBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2) {
        this.variant = 1;
        this.root = linearLayout;
        this.subtitle = textView;
        this.icon = imageView;
        this.title = textView2;
    }

    /**
     * Chosen when an ImageView is the second argument, and it records variant 0. In both
     * constructors the last TextView becomes title.
     */
    public ImageTextCardBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.variant = 0;
        this.root = linearLayout;
        this.icon = imageView;
        this.subtitle = textView;
        this.title = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Both branches return root, so the variant never changes the root view.
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
