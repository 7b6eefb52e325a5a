/*
 * Holds seven child views of one layout (four MaterialButtons, an ImageView and two
 * MaterialTextViews) and hands the root view up to androidx.databinding.d_2. A subclass looks the
 * views up and passes them to the constructor. The constructor stores each one in a final public
 * field, so callers read the views directly and cannot reassign them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionButtonsBaseBinding extends androidx.databinding.d_2 {
    public final MaterialButton actionButton1;
    public final MaterialButton actionButton2;
    public final MaterialButton actionButton3;
    public final MaterialButton actionButton4;
    public final ImageView imageView;
    public final MaterialTextView textView1;
    public final MaterialTextView textView2;

    /**
     * Each argument goes to the field of the same position, so a subclass that swaps two buttons
     * still compiles but wires the wrong view.
     */
    public ActionButtonsBaseBinding(View view, MaterialButton actionButton1, MaterialButton actionButton2,
            MaterialButton actionButton3, MaterialButton actionButton4, ImageView imageView, MaterialTextView textView1,
            MaterialTextView textView2) {
        super(view);
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
