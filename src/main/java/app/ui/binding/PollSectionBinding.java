package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Holder of a live poll's panel: its question, the arrow that folds it and the options list. */
public final class PollSectionBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final View arrow;
    @NonNull
    public final RecyclerView content;

    public PollSectionBinding(@NonNull View root, @NonNull TextView questionText, @NonNull View arrow,
            @NonNull RecyclerView content) {
        this.root = root;
        this.questionText = questionText;
        this.arrow = arrow;
        this.content = content;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
