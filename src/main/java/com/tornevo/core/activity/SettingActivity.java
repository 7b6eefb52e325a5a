// The settings screen (SimpleContainerBinding): the preference categories (MultiClickListener kind 11 opens one).
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.click.MultiClickListener;
import app.ui.binding.ImageTextCardBinding;
import app.ui.binding.SimpleContainerBinding;
import app.ui.binding.TitleBinding;
import com.tornevo.core.R;
import com.tornevo.core.utils.Bars;

/** Settings: below their bar (screen), the title block above the categories' card. */
public class SettingActivity extends CustomAppCompatActivity {
    public SimpleContainerBinding screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.toolbar_page, null);
        // The bar is created inside the inflated page root with the title "Settings", and the
        // binding keeps both.
        screen = new SimpleContainerBinding(root, Bars.bar(root, R.id.page_bar, "Settings"));
        // Inflated with root as parent only for layout parameters (attachToRoot false); it is
        // added to root by hand below, after the bar.
        TitleBinding title = TitleBinding.bindTitle(getLayoutInflater().inflate(R.layout.title_block, root, false));
        title.titleView.setText("Preferences");
        View card = getLayoutInflater().inflate(R.layout.image_text_card, root, false);
        // The card's LinearLayout, subtitle, icon and title views are wrapped in one binding,
        // which is also what the click listener receives.
        ImageTextCardBinding categories = new ImageTextCardBinding((LinearLayout) card, (TextView) card.findViewById(R.id.card_subtitle), (ImageView) card.findViewById(R.id.card_icon),
                card.findViewById(R.id.card_title));
        categories.title.setText("Preferred categories");
        // The listener is set on the whole card view, so a tap anywhere on it, not only on the
        // title text, triggers it.
        card.setOnClickListener(new MultiClickListener(categories, 11));
        // The order of these two addView calls sets the order on screen: the title block first,
        // then the card below it.
        root.addView(title.getRoot());
        root.addView(card);
        setContentView(root);
    }
}
