// The settings screen: the preference categories (MultiClickListener kind 11 opens one).
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

/** Settings. */
public class SettingActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Settings");
        setContentView(title);
    }
}
