// An OMR test's instructions (extra "paperUrl"): Start (ClickHandler kind 20) opens the OMR sheet once they are accepted.
package com.tornevo.core.activity;

import com.tornevo.core.utils.AppUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;
import app.click.ClickHandler;
import com.tornevo.core.fragment.TermsFragment;
import app.ui.binding.FrameTextBinding;
import app.ui.binding.OmrInstructionsBinding;
import com.tornevo.core.R;
import com.tornevo.core.utils.Bars;

/** The agreement box and the start button. */
public class TestOmrInstructionsActivity extends CustomAppCompatActivity {
    /** The screen: its bar and what to do above the terms' slot. */
    public FrameTextBinding screen;

    /**
     * Inflates omr_instructions and wraps its terms slot, info text and bar in screen. It then
     * appends the agreement box and the Start button below them, sets the layout, and finally
     * places a TermsFragment in the terms slot.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.omr_instructions, null);
        screen = new FrameTextBinding(root.findViewById(R.id.omr_terms), root, root.findViewById(R.id.omr_info), Bars.bar(root, R.id.omr_bar, "OMR test"));
        // The box is built here and passed into OmrInstructionsBinding, so handleClick reads this
        // same box's state.
        CheckBox agree = new CheckBox(this);
        agree.setText("I have read the instructions");
        Button start = AppUtils.button(this, "Start", new ClickHandler(20, this, new OmrInstructionsBinding(root, agree)));
        root.addView(agree);
        root.addView(start);
        setContentView(root);
        TestActivity.showTerms(this, screen.entryLayout, new TermsFragment(), "test_title_id");
    }

    /**
     * Refuses with a toast while the box is unchecked. Otherwise it opens the OMR sheet and closes
     * this screen, so Back from the sheet skips the instructions.
     */
    public static void handleClick(TestOmrInstructionsActivity activity, OmrInstructionsBinding binding, View view) {
        if (!binding.agreeCheck.isChecked()) {
            Toast.makeText(activity, "Please accept the instructions", Toast.LENGTH_SHORT).show();
            return;
        }
        // putExtras copies every extra of this screen's intent, which is how "paperUrl" reaches
        // TestOmrMainActivity.
        activity.startActivity(new Intent(activity, TestOmrMainActivity.class).putExtras(activity.getIntent()));
        activity.finish();
    }
}
