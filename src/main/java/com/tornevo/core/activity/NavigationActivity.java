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

/** A screen with a navigation drawer. */
public class NavigationActivity extends AppCompatActivity {
    public DrawerLayout drawerLayout;
    public ImageButton menuButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawerLayout = new DrawerLayout(this);
        FrameLayout content = new FrameLayout(this);
        menuButton = new ImageButton(this);
        menuButton.setOnClickListener(new ViewClickDispatcher(this, 5));
        content.addView(menuButton);
        FrameLayout drawer = new FrameLayout(this);
        drawer.setBackgroundColor(Color.WHITE);
        LinearLayout lists = new LinearLayout(this);
        lists.setOrientation(LinearLayout.VERTICAL);
        lists.addView(open("All courses", CourseActivity.class));
        lists.addView(open("Installment courses", CourseInstallmentActivity.class));
        lists.addView(open("Featured courses", FitAppSliderCourseActivity.class));
        drawer.addView(lists);
        drawerLayout.addView(content, new DrawerLayout.LayoutParams(-1, -1));
        drawerLayout.addView(drawer, new DrawerLayout.LayoutParams(300, -1, Gravity.START));
        setContentView(drawerLayout);
    }

    private Button open(String title, Class<?> screen) {
        return AppUtils.button(this, title, v -> startActivity(new Intent(this, screen)));
    }
}
