// A quiz question's full solution.
package com.tornevo.core.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.tornevo.core.model.QuizQuestionsModel;

/** Shows the model's question, its answer and explanation over the screen it opened from. */
public class FullSolutionFragment extends Fragment {
    public QuizQuestionsModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setText(model.getQuestion() + "\nAnswer: " + model.getAnswer() + "\n" + model.getExplanation());
        text.setBackgroundColor(Color.WHITE);
        text.setClickable(true);
        return text;
    }
}
