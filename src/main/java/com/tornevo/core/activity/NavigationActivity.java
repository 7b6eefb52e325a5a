// A screen with a side drawer that its menu button (ViewClickDispatcher kind 5) opens and closes; the drawer opens the course lists, the downloads and the home tabs that its bottom navigation has no room for.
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
import android.widget.ScrollView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import app.click.MultiClickListener;
import app.dispatch.ViewClickDispatcher;
import app.ui.binding.CardImageBinding;
import app.ui.binding.FrameContainerBinding3;
import app.ui.binding.FrameContentBinding;
import app.ui.binding.FrameHostBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.HeaderLogoSearchBinding;
import app.ui.binding.LinearTextBinding;
import com.tornevo.core.R;
import com.tornevo.core.utils.Bars;
import com.tornevo.core.utils.UserPrefs;

/** A screen with a navigation drawer; its header's logo taps the menu button (MultiClickListener kind 12). */
public class NavigationActivity extends AppCompatActivity {
    public DrawerLayout drawerLayout;
    public ImageButton menuButton;
    public HeaderLogoSearchBinding header;
    /** The screen's bar above the slot of its header (contentPanel); the drawer's bar above its entries (drawerPanel), which have their title (drawerList). */
    public FrameContentBinding contentPanel;
    public FrameHostBinding drawerPanel;
    public LinearTextBinding drawerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawerLayout = new DrawerLayout(this);
        FrameContainerBinding3 panel = Bars.panel(this, getString(R.string.app_name));
        contentPanel = new FrameContentBinding(panel.rootView, Bars.slot(panel), panel.includedBar);
        FrameLayout content = contentPanel.frame;
        View bar = getLayoutInflater().inflate(R.layout.header_logo_search, content, false);
        menuButton = bar.findViewById(R.id.header_menu);
        menuButton.setOnClickListener(new ViewClickDispatcher(this, 5));
        header = new HeaderLogoSearchBinding(bar, menuButton);
        bar.findViewById(R.id.header_logo).setOnClickListener(new MultiClickListener(header, 12));
        content.addView(bar);
        FrameContainerBinding3 drawerBar = Bars.panel(this, "Menu");
        drawerPanel = new FrameHostBinding(drawerBar.rootView, Bars.slot(drawerBar), drawerBar.includedBar);
        drawerPanel.root.setBackgroundColor(Color.WHITE);
        LinearLayout lists = (LinearLayout) getLayoutInflater().inflate(R.layout.text_page, drawerPanel.container, false);
        drawerList = new LinearTextBinding(lists, lists.findViewById(R.id.page_text));
        drawerList.title.setText("Go to");
        View top = getLayoutInflater().inflate(R.layout.drawer_header, lists, false);
        HeaderBinding user = new HeaderBinding((LinearLayout) top, (ImageView) top.findViewById(R.id.header_icon), (LinearLayout) top.findViewById(R.id.header_text),
                top.findViewById(R.id.header_title), top.findViewById(R.id.header_subtitle));
        user.subtitleView.setText(UserPrefs.getInstance().getEmail());
        lists.addView(user.getRoot(), 0);
        lists.addView(open(lists, "All courses", new Intent(this, CourseActivity.class)));
        lists.addView(open(lists, "Installment courses", new Intent(this, CourseInstallmentActivity.class)));
        lists.addView(open(lists, "Featured courses", new Intent(this, FitAppSliderCourseActivity.class)));
        lists.addView(open(lists, "My Doubts", tab(R.id.bottom_nav_my_doubts)));
        lists.addView(open(lists, "My Purchases", tab(R.id.bottom_nav_my_purchases)));
        lists.addView(open(lists, "Courses", tab(R.id.bottom_nav_courses)));
        lists.addView(open(lists, "Folder courses", tab(R.id.bottom_nav_bottom_folder_filter_course)));
        lists.addView(open(lists, "My downloads", new Intent(this, VideoDownloadActivity.class)));
        // The entries scroll: the drawer holds more than a phone's height
        ScrollView scroll = new ScrollView(this);
        scroll.addView(lists);
        drawerPanel.container.addView(scroll);
        drawerLayout.addView(contentPanel.rootView, new DrawerLayout.LayoutParams(-1, -1));
        drawerLayout.addView(drawerPanel.root, new DrawerLayout.LayoutParams((int) (300 * getResources().getDisplayMetrics().density), -1, Gravity.START));
        setContentView(drawerLayout);
    }

    /** A drawer entry (image_tile) that opens its screen; a tap on its label is the card's (MultiClickListener kind 17). */
    private View open(ViewGroup lists, String title, Intent screen) {
        View root = getLayoutInflater().inflate(R.layout.image_tile, lists, false);
        CardImageBinding entry = new CardImageBinding((CardView) root, (CardView) root.findViewById(R.id.tile_card), (ImageView) root.findViewById(R.id.tile_image),
                root.findViewById(R.id.tile_label));
        entry.label.setText(title);
        entry.cardRoot.setOnClickListener(v -> startActivity(screen));
        entry.label.setOnClickListener(new MultiClickListener(entry, 17));
        return root;
    }

    /** A home tab that the bottom navigation has no room for: the home screen shows it anew. */
    private Intent tab(int id) {
        return new Intent(this, MainActivity.class).putExtra("tab", id).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
