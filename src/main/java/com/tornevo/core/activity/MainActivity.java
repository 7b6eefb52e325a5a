package com.tornevo.core.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.click.BottomNavMenuLoader;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.R;
import com.tornevo.core.model.BottomNavModel;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/** The home screen: the app's content above the bottom navigation that the app's configuration lists. */
public class MainActivity extends AppCompatActivity {
    BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        BottomNavMenuLoader loader = new BottomNavMenuLoader(this, 0);
        loader.populateBottomNav(bottomNavigationView, readBottomNavTabs(loader.readDatabaseJson()));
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
