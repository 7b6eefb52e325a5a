/*
 * Binds a card layout of four action buttons, an image and two texts, and holds no data values.
 * The public constructor gets the views as an array indexed by viewIndexes, and the private one
 * casts each slot into the base-class fields before calling R and P. dirtyFlags is guarded by the
 * object lock; L clears it and M tests it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tornevo.core.R;

public final class ActionButtonsBinding extends ActionButtonsBaseBinding {
    // View id -> index in the mapped bindings array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Mask of pending changes; any nonzero value makes M return true until L resets it.
     */
    public long dirtyFlags;

    static {
        // These slots must match the casts in the private constructor; slot 0 is not mapped and is
        // read as the root MaterialCardView.
        viewIndexes.put(R.id.action_image, 1);
        viewIndexes.put(R.id.action_text_two, 2);
        viewIndexes.put(R.id.action_text_one, 3);
        viewIndexes.put(R.id.action_button_three, 4);
        viewIndexes.put(R.id.action_button_four, 5);
        viewIndexes.put(R.id.action_button_two, 6);
        viewIndexes.put(R.id.action_button_one, 7);
    }

    public ActionButtonsBinding(View view) {
        // 8 covers slots 0 to 7, one past the highest index put in viewIndexes.
        this(view, androidx.databinding.d_2.O(view, 8, viewIndexes));
    }

    private ActionButtonsBinding(View view, Object[] bindings) {
        // Example: actionButton1 takes slot 7, the index put for action_button_one, and textView1
        // takes slot 3, from action_text_one.
        super(view, (MaterialButton) bindings[7], (MaterialButton) bindings[6], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (ImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        R(view);
        // Setting 1 under the lock before P leaves one change pending, so M reports true.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        P();
    }

    @Override
    public final void L() {
        // L writes to no view here; it only resets the mask.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
