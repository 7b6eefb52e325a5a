package com.tornevo.core.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import app.click.BottomNavMenuLoader;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.R;
import com.tornevo.core.fragment.AccountFragment;
import com.tornevo.core.fragment.CaListFragment;
import com.tornevo.core.fragment.EPSpecialFragment;
import com.tornevo.core.fragment.LiveMyCourseFragment;
import com.tornevo.core.fragment.MaterialFragment;
import com.tornevo.core.fragment.MyDoubtsFragment;
import com.tornevo.core.model.BottomNavModel;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/** The home screen: the app's content above the bottom navigation that the app's configuration lists. */
public class MainActivity extends CustomAppCompatActivity {
    BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        BottomNavMenuLoader loader = new BottomNavMenuLoader(this, 0);
        loader.populateBottomNav(bottomNavigationView, readBottomNavTabs(loader.readDatabaseJson()));
        bottomNavigationView.setOnItemSelectedListener(item -> openTab(item.getItemId()));
        openTab(bottomNavigationView.getSelectedItemId());
    }

    /** Shows the tab's screen in the content area; false for a tab with none. */
    boolean openTab(int id) {
        Fragment fragment;
        if (id == R.id.bottom_nav_profile) {
            fragment = new AccountFragment();
        } else if (id == R.id.bottom_nav_my_courses) {
            fragment = new LiveMyCourseFragment();
        } else if (id == R.id.bottom_nav_feed) {
            fragment = new CaListFragment();
        } else if (id == R.id.bottom_nav_downloads) {
            fragment = new MaterialFragment();
        } else if (id == R.id.bottom_nav_home) {
            fragment = new EPSpecialFragment();
        } else if (id == R.id.bottom_nav_my_doubts) {
            fragment = new MyDoubtsFragment();
        } else {
            return false;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        return true;
    }

    /** The tabs of the bundled configuration, each {position, title, type}; none when it is absent. */
    private List<BottomNavModel> readBottomNavTabs(JSONArray tabs) {
        List<BottomNavModel> list = new ArrayList<>();
        for (int i = 0; tabs != null && i < tabs.length(); i++) {
            JSONObject tab = tabs.optJSONObject(i);
            list.add(new BottomNavModel(tab.optInt("position"), tab.optString("title"), tab.optString("type")));
        }
        return list;
    }
}
