// The screen of the user's preferred categories.
package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.binding.LinearTitleBinding;
import com.tornevo.core.R;

/** Preferred categories. */
public class PreferenceCategoryActivity extends CustomAppCompatActivity {
    public LinearTitleBinding screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.view.View root = getLayoutInflater().inflate(R.layout.text_page, null);
        screen = new LinearTitleBinding((android.widget.LinearLayout) root, root.findViewById(R.id.page_text));
        screen.title.setText("Categories");
        setContentView(root);
    }
}
