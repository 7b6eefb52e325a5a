// A test question's report button: its dialog sends the issue picked (MultiActionClickListener kind 7).
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.click.MultiActionClickListener;
import com.tornevo.core.R;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.viewmodel.QuestionViewModel;

/** question: the question shown; questionId: its test. */
public class QuestionReportFragment extends Fragment {
    /**
     * The view model and both values are public and not set in this file; they are there for the
     * submit handler to read.
     */
    public final QuestionViewModel questionViewModel = new QuestionViewModel();
    public QuestionResponseModel question;
    public String questionId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment's whole view is this one button.
        Button report = new Button(inflater.getContext());
        report.setText("Report");
        // Each tap builds a new dialog with a fresh chosen flag, so an earlier pick never carries
        // over.
        report.setOnClickListener(v -> {
            Dialog dialog = new Dialog(requireContext());
            dialog.setContentView(R.layout.report_dialog);
            TextView first = dialog.findViewById(R.id.report_option_one);
            TextView second = dialog.findViewById(R.id.report_option_two);
            TextView third = dialog.findViewById(R.id.report_option_three);
            EditText comment = dialog.findViewById(R.id.report_comment);
            // A one-element array lets the option listeners set the flag and the submit listener
            // read it. A plain local boolean could not be changed from inside the listeners.
            Boolean[] chosen = {false};
            // Indexes 0 to 2 follow the order the options are passed in. Tapping an option selects
            // only that option, copies its text into the comment and sets chosen[0] to true; no
            // fragment is passed.
            first.setOnClickListener(new OptionClickListener(null, first, second, third, comment, chosen, 0));
            second.setOnClickListener(new OptionClickListener(null, first, second, third, comment, chosen, 1));
            third.setOnClickListener(new OptionClickListener(null, first, second, third, comment, chosen, 2));
            // Submit gets the same flag array and comment, and MultiActionClickListener kind 7
            // handles the dialog.
            dialog.findViewById(R.id.report_submit).setOnClickListener(new MultiActionClickListener(this, chosen, comment, dialog, 7));
            dialog.show();
        });
        return report;
    }
}
