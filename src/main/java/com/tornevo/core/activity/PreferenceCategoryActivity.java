// The screen of the user's preferred categories.
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

/** Preferred categories. */
public class PreferenceCategoryActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Categories");
        setContentView(text);
    }
}
