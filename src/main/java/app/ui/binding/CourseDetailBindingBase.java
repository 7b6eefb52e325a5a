/*
 * Base of a data binding for a purchased-course card that keeps typed references to the card's
 * views. The constructor passes the inflated root view to the superclass, then stores each view
 * reference in its final field. No method here writes to the views, so copying purchasedCourse
 * into them happens elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Data binding base for a purchased-course card: five buttons, a validity text, two images, the
 * card and the six texts that show the course's name and features.
 */
public abstract class CourseDetailBindingBase extends androidx.databinding.d_2 {
    /**
     * Each view field is final and set once in the constructor, so a reference cannot change after
     * binding.
     */
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final MaterialButton button3;
    public final MaterialButton button4;
    public final MaterialButton button5;
    public final MaterialTextView validityText;
    public final ImageView image1;
    public final ImageView image2;
    public final MaterialCardView cardView;
    public final MaterialTextView courseNameText;
    public final MaterialTextView feature1Text;
    public final MaterialTextView feature2Text;
    public final MaterialTextView feature3Text;
    public final MaterialTextView feature4Text;
    public final MaterialTextView feature5Text;
    // The course shown; a pass copies its texts into the views
    public PurchasedCourseModel purchasedCourse;

    /**
     * Parameters follow the field order. Many share a type, so a caller that swaps two buttons or
     * two texts still compiles but binds the wrong view.
     */
    public CourseDetailBindingBase(View view, MaterialButton button1, MaterialButton button2, MaterialButton button3,
            MaterialButton button4, MaterialButton button5, MaterialTextView validityText, ImageView image1,
            ImageView image2, MaterialCardView cardView, MaterialTextView courseNameText,
            MaterialTextView feature1Text, MaterialTextView feature2Text, MaterialTextView feature3Text,
            MaterialTextView feature4Text, MaterialTextView feature5Text) {
        // The root goes to the superclass first, as Java requires, before any field is assigned.
        super(view);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.validityText = validityText;
        this.image1 = image1;
        this.image2 = image2;
        this.cardView = cardView;
        this.courseNameText = courseNameText;
        this.feature1Text = feature1Text;
        this.feature2Text = feature2Text;
        this.feature3Text = feature3Text;
        this.feature4Text = feature4Text;
        this.feature5Text = feature5Text;
    }
}
