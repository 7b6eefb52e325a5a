// A report dialog's issue option: marks it chosen and puts it in the comment.
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** Option index picks which of the three it is; chosen[0] tells the submit button that one was picked. */
public class OptionClickListener implements View.OnClickListener {
    private final TextView[] options;
    private final EditText comment;
    private final Boolean[] chosen;
    private final int index;

    public OptionClickListener(QuizReportFragment fragment, TextView first, TextView second, TextView third, EditText comment, Boolean[] chosen, int index) {
        this.options = new TextView[]{first, second, third};
        this.comment = comment;
        this.chosen = chosen;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < options.length; i++) {
            options[i].setSelected(i == index);
        }
        comment.setText(options[index].getText());
        chosen[0] = true;
    }
}
