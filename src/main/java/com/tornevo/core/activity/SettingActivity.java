// The settings screen: the preference categories (MultiClickListener kind 11 opens one).
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.click.MultiClickListener;
import app.ui.binding.ImageTextCardBinding;

/** Settings. */
public class SettingActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Settings");
        LinearLayout card = new LinearLayout(this);
        TextView categories = new TextView(this);
        categories.setText("Preferred categories");
        card.addView(categories);
        card.setOnClickListener(new MultiClickListener(new ImageTextCardBinding(card, new TextView(this), new ImageView(this), categories), 11));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(card);
        setContentView(root);
    }
}
