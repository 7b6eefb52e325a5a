/*
 * Binds a purchased-course card to a PurchasedCourseModel. The public constructor has O collect
 * the layout's views into a 16-slot array, and the private one casts the slots into the base
 * class's fields. setPurchasedCourse stores the model and sets bit 1 of dirtyFlags. L then takes
 * and clears the mask under the lock and, when bit 1 or 2 is set, pushes the name and five feature
 * strings to their text views through B4.m_2.C; M tells whether a change is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.R;
import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PurchasedCourseBinding extends CourseDetailBindingBase {
    // View id -> index in the mapped bindings array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Mask of pending changes; within this class it is always read and written under the object
     * lock.
     */
    public long dirtyFlags;

    static {
        // Slots 7 to 15 must match the casts in the private constructor; slots 1 to 6 are not
        // listed here.
        viewIndexes.put(R.id.action_button_two, 13);
        viewIndexes.put(R.id.action_button_three, 12);
        viewIndexes.put(R.id.action_button_four, 11);
        viewIndexes.put(R.id.course_button_one, 14);
        viewIndexes.put(R.id.course_validity, 15);
        viewIndexes.put(R.id.course_card, 9);
        viewIndexes.put(R.id.course_button_five, 10);
        viewIndexes.put(R.id.course_image, 7);
        viewIndexes.put(R.id.course_image_two, 8);
    }

    /** Maps the layout's views: the nine ids by viewIndexes, the six texts by their binding_N tags. */
    public PurchasedCourseBinding(View root) {
        // 16 is one past the highest slot, 15, which is course_validity.
        this(root, O(root, 16, viewIndexes));
    }

    private PurchasedCourseBinding(View root, Object[] views) {
        // Example: the first button argument is slot 14, mapped from course_button_one, and the
        // two images are slots 7 and 8, from course_image and course_image_two.
        this(root, (MaterialButton) views[14], (MaterialButton) views[13], (MaterialButton) views[12], (MaterialButton) views[11],
                (MaterialButton) views[10], (MaterialTextView) views[15], (ImageView) views[7], (ImageView) views[8],
                (MaterialCardView) views[9], (MaterialTextView) views[1], (MaterialTextView) views[2], (MaterialTextView) views[3],
                (MaterialTextView) views[4], (MaterialTextView) views[5], (MaterialTextView) views[6]);
    }

    /** Shows a course: stores it, marks it changed and asks for a pass. */
    public void setPurchasedCourse(PurchasedCourseModel purchasedCourse) {
        this.purchasedCourse = purchasedCourse;
        synchronized (this) {
            // The OR keeps any bit already set, so a second call before L still leaves just one
            // pass pending.
            this.dirtyFlags |= 1;
        }
        P();
    }

    @Override
    public final void L() {
        long flags;
        String courseName;
        String courseFeature5;
        String courseFeature3;
        String courseFeature4;
        String courseFeature2;
        String courseFeature1;
        synchronized (this) {
            // Reading and zeroing in one locked step means a setter running after this point sets
            // a fresh bit that M will report, instead of having it wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once into a local, so the checks and getters below see one model even
        // if the setter runs meanwhile.
        PurchasedCourseModel purchasedCourseModel = this.purchasedCourse;
        // Example: after setPurchasedCourse(null) the flags are 1, so this branch is taken and all
        // six strings are null.
        if ((flags & 3) == 0 || purchasedCourseModel == null) {
            courseName = null;
            courseFeature5 = null;
            courseFeature3 = null;
            courseFeature4 = null;
            courseFeature2 = null;
            courseFeature1 = null;
        } else {
            // Getters run only for a non-null model with a set bit; features 1 to 5 go to
            // feature1Text through feature5Text in matching order.
            courseFeature1 = purchasedCourseModel.getCourseFeature1();
            courseFeature2 = purchasedCourseModel.getCourseFeature2();
            courseName = purchasedCourseModel.getCourseName();
            courseFeature4 = purchasedCourseModel.getCourseFeature4();
            courseFeature3 = purchasedCourseModel.getCourseFeature3();
            courseFeature5 = purchasedCourseModel.getCourseFeature5();
        }
        // With flags at 1 and null strings, the six views are still passed to C with null; with
        // flags at 0, no view is touched.
        if ((flags & 3) != 0) {
            B4.m_2.C(this.courseNameText, courseName);
            B4.m_2.C(this.feature1Text, courseFeature1);
            B4.m_2.C(this.feature2Text, courseFeature2);
            B4.m_2.C(this.feature3Text, courseFeature3);
            B4.m_2.C(this.feature4Text, courseFeature4);
            B4.m_2.C(this.feature5Text, courseFeature5);
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            // Stays true until L clears the mask.
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Passes all sixteen views to the base constructor in the same order, so the private
     * constructor's cast order decides which view each field gets.
     */
    public PurchasedCourseBinding(View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, MaterialTextView materialTextView, ImageView imageView, ImageView imageView2, MaterialCardView materialCardView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7) {
        super(view, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialTextView, imageView, imageView2, materialCardView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7);
    }
}
