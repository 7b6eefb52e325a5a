/*
 * Checks MainActivity's bottom navigation and its kept configuration against a backend that is
 * started fresh before each test and stopped after it. The tests cover which tabs the bottom bar
 * shows, their order, titles and icons, and that tabs without room there still open through the
 * drawer. They also check that a configuration kept in the agri_coaching prefs is reused on the
 * next start and fetched again once the backend changes it.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.widget.LinearLayout;
import app.click.AppConfig;
import backend.Backend;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;
import com.tornevo.core.Appx;
import com.tornevo.core.Nav;
import com.tornevo.core.R;
import com.tornevo.core.fragment.CourseListFragment;
import com.tornevo.core.fragment.FolderCourseListFragment;
import com.tornevo.core.fragment.MyDoubtsFragment;
import com.tornevo.core.fragment.MyPurchasesFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Nav.start();
    }

    @After
    public void tearDown() throws Exception {
        Nav.stop(backend);
    }

    @Test
    public void startShowsHomeThenConfiguredTabsInOrderCappedAtFive() throws Exception {
        MainActivity activity = Nav.home();
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu();

        // appx_db.json lists five tabs out of order: HOME comes first, then the first four by position.
        assertEquals(5, menu.size());
        String[] titles = {"Home", "My Courses", "Feed", "Downloads", "Profile"};
        // Literal resource id values; they hold only for the current generated R class and can
        // shift when resources are added or removed.
        int[] ids = {2131365641, 2131365649, 2131365634, 2131365633, 2131365652};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
            assertEquals(ids[i], menu.getItem(i).getItemId());
        }
        // Profile has no ic_bottom_nav_profile and falls back to the home icon; Feed has its own.
        assertEquals(menu.getItem(0).getIcon().getConstantState(), menu.getItem(4).getIcon().getConstantState());
        assertNotEquals(menu.getItem(0).getIcon().getConstantState(), menu.getItem(2).getIcon().getConstantState());
    }

    @Test
    public void theDrawerOpensTheTabsTheBottomNavigationHasNoRoomFor() throws Exception {
        // Each call builds a fresh home screen, and these ids are absent from the bottom menu, so
        // Nav.tab reaches each one through the drawer.
        assertEquals(MyDoubtsFragment.class, Nav.tab(Nav.home(), R.id.bottom_nav_my_doubts, "My Doubts").getClass());
        assertEquals(MyPurchasesFragment.class, Nav.tab(Nav.home(), R.id.bottom_nav_my_purchases, "My Purchases").getClass());
        assertEquals(CourseListFragment.class, Nav.tab(Nav.home(), R.id.bottom_nav_courses, "Courses").getClass());
        assertEquals(FolderCourseListFragment.class, Nav.tab(Nav.home(), R.id.bottom_nav_bottom_folder_filter_course, "Folder courses").getClass());
    }

    /** The configuration is kept between starts and asked for again only when its version in the app settings changes. */
    @Test
    public void theKeptConfigurationIsAskedForAgainOnlyWhenItsVersionChanges() throws Exception {
        SharedPreferences prefs = Appx.instance.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE);
        Nav.home();
        // Waits until the first fetch has stored the configuration, so the overwrite below is not
        // replaced by that first answer.
        Nav.await(() -> prefs.contains("APP_CONFIGURATION"));
        // If the next start fetched again, the backend's value would replace this hidden-GST flag
        // and the assertion below would fail.
        prefs.edit().putString("APP_CONFIGURATION", "{\"basic\":{\"HIDE_GST\":\"1\"},\"testPass\":{}}").commit();
        LinearLayout tiles = Nav.home().findViewById(R.id.tile_strip);
        Nav.await(() -> tiles.getChildCount() > 0);
        // Gives any fetch that the second start wrongly issued time to arrive and be applied
        // before the check.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppConfig.isGstHidden());

        // Adds a HIDE_GST row with value 0 at the backend, so the next start is expected to fetch
        // again and drop the kept value.
        backend.table("configuration").add(JsonParser.parseString("{\"key\":\"HIDE_GST\",\"value\":\"0\"}").getAsJsonObject());
        Nav.home();
        Nav.await(() -> !AppConfig.isGstHidden());
    }
}
