// The settings screen: the preference categories (MultiClickListener kind 11 opens one).
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.click.MultiClickListener;
import app.ui.binding.ImageTextCardBinding;
import app.ui.binding.TitleBinding;
import com.tornevo.core.R;

/** Settings: the title block above the categories' card. */
public class SettingActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBinding title = TitleBinding.bindTitle(getLayoutInflater().inflate(R.layout.title_block, root, false));
        title.titleView.setText("Settings");
        View card = getLayoutInflater().inflate(R.layout.image_text_card, root, false);
        ImageTextCardBinding categories = new ImageTextCardBinding((LinearLayout) card, (TextView) card.findViewById(R.id.card_subtitle), (ImageView) card.findViewById(R.id.card_icon),
                card.findViewById(R.id.card_title));
        categories.title.setText("Preferred categories");
        card.setOnClickListener(new MultiClickListener(categories, 11));
        root.addView(title.getRoot());
        root.addView(card);
        setContentView(root);
    }
}
