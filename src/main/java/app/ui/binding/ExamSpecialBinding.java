/*
 * Declares the views of an exam card and a model slot for the data shown in them, leaving the
 * update logic to a subclass. The constructor hands the root to the superclass and stores the six
 * child views. model starts as null and is read when the subclass refreshes the texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.d_2;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Data binding for a card showing an {@link ExamSpecialModel}. */
public abstract class ExamSpecialBinding extends d_2 {

    public final ImageView imageView;
    public final MaterialCardView cardView;
    public final ImageButton actionButton;
    public final MaterialTextView titleView;
    public final MaterialTextView viewsView;
    public final MaterialTextView dateView;
    /**
     * Not final and not set by the constructor. The subclass reads it once per refresh, and a null
     * value there leaves all three texts set to null.
     */
    public ExamSpecialModel model;

    public ExamSpecialBinding(
            @NonNull View root,
            @NonNull ImageView imageView,
            @NonNull MaterialCardView cardView,
            @NonNull ImageButton actionButton,
            @NonNull MaterialTextView titleView,
            @NonNull MaterialTextView viewsView,
            @NonNull MaterialTextView dateView
    ) {
        super(root);
        this.imageView = imageView;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.viewsView = viewsView;
        this.dateView = dateView;
    }
}
