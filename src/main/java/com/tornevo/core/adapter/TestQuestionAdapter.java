// A test's questions from the current one on, each with the answer given in the list beside it.
package com.tornevo.core.adapter;

import android.app.Activity;
import app.click.TestUiResolver;
import com.tornevo.core.model.QuestionResponseModel;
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
    protected String text(QuestionResponseModel item) {
        int index = first + items.indexOf(item);
        return (index + 1) + ". " + item.getQuestion() + ": " + (index < answers.size() && answers.get(index) != null ? answers.get(index) : "-");
    }
}
