// A screen with a side drawer that its menu button (ViewClickDispatcher kind 5) opens and closes; the drawer opens the course lists.
package com.tornevo.core.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import app.click.MultiClickListener;
import app.dispatch.ViewClickDispatcher;
import app.ui.binding.CardImageBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.HeaderLogoSearchBinding;
import com.tornevo.core.R;
import com.tornevo.core.utils.UserPrefs;

/** A screen with a navigation drawer; its header's logo taps the menu button (MultiClickListener kind 12). */
public class NavigationActivity extends AppCompatActivity {
    public DrawerLayout drawerLayout;
    public ImageButton menuButton;
    public HeaderLogoSearchBinding header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawerLayout = new DrawerLayout(this);
        FrameLayout content = new FrameLayout(this);
        View bar = getLayoutInflater().inflate(R.layout.header_logo_search, content, false);
        menuButton = bar.findViewById(R.id.header_menu);
        menuButton.setOnClickListener(new ViewClickDispatcher(this, 5));
        header = new HeaderLogoSearchBinding(bar, menuButton);
        bar.findViewById(R.id.header_logo).setOnClickListener(new MultiClickListener(header, 12));
        content.addView(bar);
        FrameLayout drawer = new FrameLayout(this);
        drawer.setBackgroundColor(Color.WHITE);
        LinearLayout lists = new LinearLayout(this);
        lists.setOrientation(LinearLayout.VERTICAL);
        View top = getLayoutInflater().inflate(R.layout.drawer_header, lists, false);
        HeaderBinding user = new HeaderBinding((LinearLayout) top, (ImageView) top.findViewById(R.id.header_icon), (LinearLayout) top.findViewById(R.id.header_text),
                top.findViewById(R.id.header_title), top.findViewById(R.id.header_subtitle));
        user.subtitleView.setText(UserPrefs.getInstance().getEmail());
        lists.addView(user.getRoot());
        lists.addView(open(lists, "All courses", CourseActivity.class));
        lists.addView(open(lists, "Installment courses", CourseInstallmentActivity.class));
        lists.addView(open(lists, "Featured courses", FitAppSliderCourseActivity.class));
        drawer.addView(lists);
        drawerLayout.addView(content, new DrawerLayout.LayoutParams(-1, -1));
        drawerLayout.addView(drawer, new DrawerLayout.LayoutParams(300, -1, Gravity.START));
        setContentView(drawerLayout);
    }

    /** A drawer entry (image_tile) that opens the list; a tap on its label is the card's (MultiClickListener kind 17). */
    private View open(ViewGroup lists, String title, Class<?> screen) {
        View root = getLayoutInflater().inflate(R.layout.image_tile, lists, false);
        CardImageBinding entry = new CardImageBinding((CardView) root, (CardView) root.findViewById(R.id.tile_card), (ImageView) root.findViewById(R.id.tile_image),
                root.findViewById(R.id.tile_label));
        entry.label.setText(title);
        entry.cardRoot.setOnClickListener(v -> startActivity(new Intent(this, screen)));
        entry.label.setOnClickListener(new MultiClickListener(entry, 17));
        return root;
    }
}
