// A quiz-solution row: its position opens the question's full solution.
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import java.util.List;

/** A solution row. */
public class QuizSolutionHolder extends TextListAdapter.Row {
    public final Adapter adapter;

    public QuizSolutionHolder(View view, Adapter adapter) {
        super(view, null);
        this.adapter = adapter;
    }

    /** The rows' questions and where solutions open. */
    public static class Adapter {
        public final Context context;
        public final List<Object> questions;
        public final FragmentManager fragmentManager;

        public Adapter(Context context, List<Object> questions, FragmentManager fragmentManager) {
            this.context = context;
            this.questions = questions;
            this.fragmentManager = fragmentManager;
        }
    }
}
