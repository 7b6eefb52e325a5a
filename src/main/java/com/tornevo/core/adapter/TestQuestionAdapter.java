// A test's questions from the current one on, each with the answer given in the list beside it, on its exam style's row
// background (TestUiResolver); an answered quiz question's row opens its full solution (MultiClickListener kind 3).
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.click.MultiClickListener;
import app.click.TestUiResolver;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import java.util.ArrayList;
import java.util.List;

/** Rows "n. question: answer" (no answer: "-"). */
public class TestQuestionAdapter extends TextListAdapter<QuestionResponseModel> {
    public final Activity hostActivity;
    public final ArrayList<?> answers;
    public final TestUiResolver uiResolver;
    private final int first;

    public TestQuestionAdapter(List<QuestionResponseModel> questions, Activity hostActivity, int currentIndex, ArrayList<?> answers, TestUiResolver uiResolver) {
        super(questions.subList(Math.min(currentIndex, questions.size()), questions.size()));
        this.hostActivity = hostActivity;
        this.answers = answers;
        this.uiResolver = uiResolver;
        this.first = currentIndex;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuizSolutionHolder(new TextView(parent.getContext()),
                new QuizSolutionHolder.Adapter(hostActivity, (List) items, ((FragmentActivity) hostActivity).getSupportFragmentManager()));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        super.onBindViewHolder(row, position);
        row.itemView.setBackgroundResource(uiResolver.resolveUiResource(hostActivity, "question_row"));
        int index = first + position;
        boolean answered = index < answers.size() && answers.get(index) != null;
        row.itemView.setOnClickListener(answered && items.get(position) instanceof QuizQuestionsModel ? new MultiClickListener(row, 3) : null);
    }

    @Override
    protected String text(QuestionResponseModel item) {
        int index = first + items.indexOf(item);
        return (index + 1) + ". " + item.getQuestion() + ": " + (index < answers.size() && answers.get(index) != null ? answers.get(index) : "-");
    }
}
