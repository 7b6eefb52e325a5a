// A quiz question's report button: its dialog (ClickHandler's last kind) sends the issue picked.
package com.tornevo.core.fragment;

import com.tornevo.core.utils.AppUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import app.click.ClickHandler;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.viewmodel.QuizViewModel;

/** quiz: the question shown; quizId and quizTitle: its quiz. */
public class QuizReportFragment extends Fragment {
    public final QuizViewModel quizViewModel = new QuizViewModel();
    public QuizQuestionsModel quiz;
    public String quizId;
    public String quizTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button report = AppUtils.button(inflater.getContext(), "Report", new ClickHandler(29, this, ContextCompat.getDrawable(inflater.getContext(), android.R.drawable.checkbox_off_background)));
        return report;
    }
}
