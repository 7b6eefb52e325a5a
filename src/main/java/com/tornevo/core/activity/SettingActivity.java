// The settings screen: the preference categories (MultiClickListener kind 11 opens one).
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.click.MultiClickListener;
import app.ui.binding.ImageTextCardBinding;
import app.ui.binding.SimpleContainerBinding;
import com.tornevo.core.R;
import com.tornevo.core.utils.Bars;

/** Settings, below their bar (screen). */
public class SettingActivity extends CustomAppCompatActivity {
    public SimpleContainerBinding screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.toolbar_page, null);
        screen = new SimpleContainerBinding(root, Bars.bar(root, R.id.page_bar, "Settings"));
        LinearLayout card = new LinearLayout(this);
        TextView categories = new TextView(this);
        categories.setText("Preferred categories");
        card.addView(categories);
        card.setOnClickListener(new MultiClickListener(new ImageTextCardBinding(card, new TextView(this), new ImageView(this), categories), 11));
        root.addView(card);
        setContentView(root);
    }
}
