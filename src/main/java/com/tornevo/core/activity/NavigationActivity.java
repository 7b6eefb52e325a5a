// A screen with a side drawer that its menu button (ViewClickDispatcher kind 5) opens and closes; the drawer opens the course lists.
package com.tornevo.core.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import com.tornevo.core.utils.AppUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import app.dispatch.ViewClickDispatcher;
import app.ui.binding.FrameContainerBinding3;
import app.ui.binding.FrameContentBinding;
import app.ui.binding.FrameHostBinding;
import app.ui.binding.LinearTextBinding;
import com.tornevo.core.R;
import com.tornevo.core.utils.Bars;

/** A screen with a navigation drawer. */
public class NavigationActivity extends AppCompatActivity {
    public DrawerLayout drawerLayout;
    public ImageButton menuButton;
    /** The screen's bar above the content, which holds the menu button. */
    public FrameContentBinding contentPanel;
    /** The drawer: its bar above the slot of its entries, which have their title. */
    public FrameHostBinding drawerPanel;
    public LinearTextBinding drawerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawerLayout = new DrawerLayout(this);
        FrameContainerBinding3 panel = Bars.panel(this, getString(R.string.app_name));
        contentPanel = new FrameContentBinding(panel.rootView, Bars.slot(panel), panel.includedBar);
        LinearLayout content = contentPanel.rootView;
        menuButton = new ImageButton(this);
        menuButton.setOnClickListener(new ViewClickDispatcher(this, 5));
        contentPanel.frame.addView(menuButton);
        FrameContainerBinding3 drawerBar = Bars.panel(this, "Menu");
        drawerPanel = new FrameHostBinding(drawerBar.rootView, Bars.slot(drawerBar), drawerBar.includedBar);
        drawerPanel.root.setBackgroundColor(Color.WHITE);
        FrameLayout drawer = drawerPanel.container;
        LinearLayout lists = (LinearLayout) getLayoutInflater().inflate(R.layout.text_page, null);
        drawerList = new LinearTextBinding(lists, lists.findViewById(R.id.page_text));
        drawerList.title.setText("Go to");
        lists.addView(open("All courses", CourseActivity.class));
        lists.addView(open("Installment courses", CourseInstallmentActivity.class));
        lists.addView(open("Featured courses", FitAppSliderCourseActivity.class));
        drawer.addView(lists);
        drawerLayout.addView(content, new DrawerLayout.LayoutParams(-1, -1));
        drawerLayout.addView(drawerPanel.root, new DrawerLayout.LayoutParams(300, -1, Gravity.START));
        setContentView(drawerLayout);
    }

    private Button open(String title, Class<?> screen) {
        return AppUtils.button(this, title, v -> startActivity(new Intent(this, screen)));
    }
}
