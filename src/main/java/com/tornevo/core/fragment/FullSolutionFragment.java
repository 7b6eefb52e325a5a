// A quiz question's full solution (MathQuestionBinding).
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import app.ui.binding.MathQuestionBinding;
import com.tornevo.core.R;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.utils.Bars;

/** Shows the model's question, its options, its answer and the explanation's formula over the screen it opened from. */
public class FullSolutionFragment extends Fragment {
    /**
     * Must be set before onCreateView runs, because its question is read there without a null
     * check.
     */
    public QuizQuestionsModel model;
    public MathQuestionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.math_question, container, false);
        // The binding gathers the math_question views by id and adds the "Full solution" bar.
        binding = new MathQuestionBinding(root, root.findViewById(R.id.mq_title), root.findViewById(R.id.mq_options), root.findViewById(R.id.mq_spinner),
                root.findViewById(R.id.mq_answer), root.findViewById(R.id.mq_math), Bars.bar(root, R.id.mq_bar, "Full solution"), root.findViewById(R.id.mq_video));
        binding.titleTextView.setText(model.getQuestion());
        // The options spinner is filled only when the question has options; otherwise it keeps its
        // empty state.
        if (model.getOptions() != null) {
            binding.questionTypeSpinner.setItems(model.getOptions());
        }
        binding.examsTextView.setText("Answer: " + model.getAnswer());
        // The explanation is loaded as HTML with no base URL. String.valueOf turns a null
        // explanation into the text "null".
        binding.mathView.loadDataWithBaseURL(null, String.valueOf(model.getExplanation()), "text/html", "utf-8", null);
        return root;
    }
}
