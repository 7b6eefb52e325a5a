// A screen with a side drawer that its menu button (ViewClickDispatcher kind 5) opens and closes.
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
        drawerLayout.addView(content, new DrawerLayout.LayoutParams(-1, -1));
        drawerLayout.addView(drawer, new DrawerLayout.LayoutParams(300, -1, Gravity.START));
        setContentView(drawerLayout);
    }
}
