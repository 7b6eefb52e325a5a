// A test's questions, the list opening at the current one, each with the answer given in the list beside it, on its exam
// style's row background (TestUiResolver); on the review, an answered quiz question's row opens its full solution
// (MultiClickListener kind 3). On the Questions tab (answering) each row shows its options, and a tap on one records its
// letter as the answer.
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.click.MultiClickListener;
import app.click.TestUiResolver;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import java.util.ArrayList;
import java.util.List;

/** Rows "n. question: answer" (no answer: "-"). */
public class TestQuestionAdapter extends TextListAdapter<QuestionResponseModel> {
    public final Activity hostActivity;
    public final ArrayList<?> answers;
    public final TestUiResolver uiResolver;
    /** The current question's position, where the list opens. */
    private final int first;
    /** Set for the Questions tab: each row shows its question's options below it, to be picked. */
    public boolean answering;

    public TestQuestionAdapter(List<QuestionResponseModel> questions, Activity hostActivity, int currentIndex, ArrayList<?> answers, TestUiResolver uiResolver) {
        super(questions);
        this.hostActivity = hostActivity;
        this.answers = answers;
        this.uiResolver = uiResolver;
        this.first = currentIndex;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        View row = answering ? AppUtils.column(parent.getContext(), text, new RadioGroup(parent.getContext())) : text;
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new QuizSolutionHolder(row,
                new QuizSolutionHolder.Adapter(hostActivity, (List) items, ((FragmentActivity) hostActivity).getSupportFragmentManager()));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView list) {
        super.onAttachedToRecyclerView(list);
        list.scrollToPosition(first);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        super.onBindViewHolder(row, position);
        row.itemView.setBackgroundResource(uiResolver.resolveUiResource(hostActivity, "question_row"));
        boolean answered = position < answers.size() && answers.get(position) != null;
        row.itemView.setOnClickListener(answered && !answering && items.get(position) instanceof QuizQuestionsModel ? new MultiClickListener(row, 3) : null);
    }

    /** The question's line, and on the Questions tab an option per letter (A, B, ...), the answer given checked; a tap records its letter. */
    @Override
    @SuppressWarnings("unchecked")
    protected void show(Row row, QuestionResponseModel item) {
        if (!answering) {
            super.show(row, item);
            return;
        }
        int index = items.indexOf(item);
        ((TextView) ((LinearLayout) row.itemView).getChildAt(0)).setText(text(item));
        RadioGroup group = (RadioGroup) ((LinearLayout) row.itemView).getChildAt(1);
        group.removeAllViews();
        for (int i = 0; i < item.getOptions().size(); i++) {
            String letter = String.valueOf((char) ('A' + i));
            RadioButton option = new RadioButton(group.getContext());
            option.setText(letter + ". " + item.getOptions().get(i));
            option.setOnClickListener(v -> {
                List<String> given = (List<String>) answers;
                while (given.size() <= index) {
                    given.add(null);
                }
                given.set(index, letter);
                notifyItemChanged(index);
            });
            group.addView(option);
            option.setChecked(index < answers.size() && letter.equals(answers.get(index)));
        }
    }

    @Override
    protected String text(QuestionResponseModel item) {
        int index = items.indexOf(item);
        return (index + 1) + ". " + item.getQuestion() + ": " + (index < answers.size() && answers.get(index) != null ? answers.get(index) : "-");
    }
}
