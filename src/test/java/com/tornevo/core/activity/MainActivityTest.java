package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.Menu;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeThenConfiguredTabsInOrderCappedAtFive() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu();

        // appx_db.json lists five tabs out of order: HOME comes first, then the first four by position.
        assertEquals(5, menu.size());
        String[] titles = {"Home", "My Courses", "Feed", "Downloads", "Profile"};
        int[] ids = {2131365641, 2131365649, 2131365634, 2131365633, 2131365652};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
            assertEquals(ids[i], menu.getItem(i).getItemId());
        }
        // Profile has no ic_bottom_nav_profile and falls back to the home icon; Feed has its own.
        assertEquals(menu.getItem(0).getIcon().getConstantState(), menu.getItem(4).getIcon().getConstantState());
        assertNotEquals(menu.getItem(0).getIcon().getConstantState(), menu.getItem(2).getIcon().getConstantState());
    }
}
