/*
 * Keeps references to a question screen's views: a title TextView, an exams TextView, a
 * MaterialSpinner with its own LinearLayout, a MathView, an ExoPlayer PlayerView and a
 * TaggedHolder. The constructor stores each argument in the field of the same name, and getRoot
 * returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.support2.TaggedHolder;
import io.github.kexanie.library.MathView;

public final class MathQuestionBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleTextView;
    public final LinearLayout spinnerLayout;
    public final MaterialSpinner questionTypeSpinner;
    public final TextView examsTextView;
    public final MathView mathView;
    public final TaggedHolder taggedHolder;
    public final PlayerView videoView;

    /**
     * root and spinnerLayout share a type, so passing them in the wrong order compiles and changes
     * which view getRoot returns.
     */
    public MathQuestionBinding(LinearLayout root, TextView titleTextView, LinearLayout spinnerLayout,
            MaterialSpinner questionTypeSpinner, TextView examsTextView, MathView mathView,
            TaggedHolder taggedHolder, PlayerView videoView) {
        this.root = root;
        this.titleTextView = titleTextView;
        this.spinnerLayout = spinnerLayout;
        this.questionTypeSpinner = questionTypeSpinner;
        this.examsTextView = examsTextView;
        this.mathView = mathView;
        this.taggedHolder = taggedHolder;
        this.videoView = videoView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
