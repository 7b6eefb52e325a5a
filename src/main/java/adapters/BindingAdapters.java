package adapters;

import android.text.TextUtils;

import com.google.android.material.textview.MaterialTextView;

/** The app's data-binding adapters. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows text in the view, leaving it untouched when it already shows the same text. */
    public static void setText(MaterialTextView view, String text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
