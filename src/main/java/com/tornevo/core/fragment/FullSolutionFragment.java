// A quiz question's full solution.
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.tornevo.core.model.QuizQuestionsModel;

/** Shows the model's question. */
public class FullSolutionFragment extends Fragment {
    public QuizQuestionsModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setText(String.valueOf(model));
        return text;
    }
}
