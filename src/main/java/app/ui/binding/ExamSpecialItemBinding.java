/*
 * Builds an exam card binding from an inflated root and copies an ExamSpecialModel's title, view
 * count and date into three text views. A static map links four view ids to slots 4 to 7 of the
 * bindings array that the constructor unpacks; slot 0 is cast to the root LinearLayout and slots 1
 * to 3 to the text views. mDirtyFlags is guarded by the instance lock. M reports whether any bit
 * is set, while L takes and clears the flags before deciding whether to write the texts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.d_2;

import com.tornevo.core.R;
import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;

/** Data binding that shows an exam item's title, views and date. */
public final class ExamSpecialItemBinding extends ExamSpecialBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so every bit reads as set; the constructor then narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // The slots 4 to 7 read by the constructor's casts match these entries, so changing a
        // number here requires the matching cast to change too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exam_card, 4);
        sViewsWithIds.put(R.id.exam_body, 5);
        sViewsWithIds.put(R.id.exam_image, 6);
        sViewsWithIds.put(R.id.exam_action, 7);
    }

    public ExamSpecialItemBinding(@NonNull View root) {
        // The array size of 8 covers slots 0 to 7, which the private constructor reads.
        this(root, d_2.O(root, 8, sViewsWithIds));
    }

    private ExamSpecialItemBinding(@NonNull View root, Object[] bindings) {
        super(
                root,
                (ImageView) bindings[6],
                (MaterialCardView) bindings[4],
                (ImageButton) bindings[7],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1]
        );

        // Slot 5 is cast but not stored in any field.
        RelativeLayout layout = (RelativeLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        viewsView.setTag(null);
        dateView.setTag(null);

        R(root);
        // Setting the flags to 2 under the lock makes the next L call write the texts, because 2 &
        // 3 is 2, which is non-zero.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        P();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void L() {
        String dateAndTime;
        String title;
        String views;
        long dirtyFlags;
        // Reading and clearing the flags in one synchronized block means any flag set after this
        // block stays in place for the next call instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // model is read once, so all three values come from the same object even if the field is
        // reassigned meanwhile.
        ExamSpecialModel examModel = model;
        // When bit 0 or 1 is set but model is null, all three strings stay null and the views are
        // cleared.
        if ((dirtyFlags & 3L) != 0L && examModel != null) {
            title = examModel.getTitle();
            dateAndTime = examModel.getDateAndTime();
            views = examModel.getViews();
        } else {
            title = null;
            dateAndTime = null;
            views = null;
        }

        // Texts are written only when bit 0 or 1 was set. With flags of 4, for instance, 4 & 3 is
        // 0, and the views keep their current text.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setText(titleView, title);
            BindingAdapters.setText(viewsView, views);
            BindingAdapters.setText(dateView, dateAndTime);
        }
    }
}
