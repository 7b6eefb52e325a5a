/*
 * Keeps a small input form's views under a LinearLayout root: a TextView, a title EditText, a
 * Button, an icon ImageView, a cross ImageView and a TaggedHolder. The constructor stores each
 * argument, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class TextInputFormBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView mTextView;
    public final EditText titleEditText;
    public final Button button;
    public final ImageView iconImageView;
    public final TaggedHolder taggedHolder;
    public final ImageView crossImageView;

    /**
     * iconImageView and crossImageView share a type, so swapping them compiles but binds each
     * field to the other view.
     */
    public TextInputFormBinding(LinearLayout root, TextView mTextView, EditText titleEditText, Button button,
            ImageView iconImageView, TaggedHolder taggedHolder, ImageView crossImageView) {
        this.root = root;
        this.mTextView = mTextView;
        this.titleEditText = titleEditText;
        this.button = button;
        this.iconImageView = iconImageView;
        this.taggedHolder = taggedHolder;
        this.crossImageView = crossImageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
