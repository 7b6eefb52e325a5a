/*
 * Robolectric tests that open each screen the way a user reaches it and check what its job does
 * with the backend's tables. Every test starts a fresh backend through Nav in setUp and stops it
 * in tearDown, and some add, change or remove rows through backend.table before the screen loads.
 * Loading and navigation run through posted work, so tests idle the main looper or poll with await
 * until the expected state appears, rather than asserting straight after a click.
 */
package app.dispatch2;

import static com.tornevo.core.Nav.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import backend.Backend;
import cache.DiskLruCacheWrapper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.tornevo.core.Nav;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.fragment.CurrentAffairsFragment;
import com.tornevo.core.fragment.GeneralFragment;
import com.tornevo.core.fragment.ProfileEditFragment;
import com.tornevo.core.fragment.LiveMyCourseFragment;
import com.tornevo.core.fragment.MonthlyCaFragment;
import com.tornevo.core.fragment.MyPurchasesFragment;
import com.tornevo.core.fragment.TestSeriesCategoriesFragment;
import com.tornevo.core.fragment.YoutubeClassFragment;
import com.tornevo.core.fragment.YoutubeFragment;
import com.tornevo.core.model.CurrentAffairModel;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the second dispatcher group, each from the screen that starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Dispatch2JobsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Nav.start();
    }

    @After
    public void tearDown() throws Exception {
        Nav.stop(backend);
    }

    /** Taps the My Courses row of the meeting class. */
    private static void tapMeetingClass(LiveMyCourseFragment live) {
        // Every position whose item type is "meeting" gets tapped, not just the first.
        for (int i = 0; i < live.adapter.getItemCount(); i++) {
            if ("meeting".equals(live.adapter.items.get(i).getType())) {
                // Builds a holder and binds it to position i by hand, so the clicked view carries
                // that row before performClick.
                com.tornevo.core.adapter.TextListAdapter.Row row = live.adapter.onCreateViewHolder(live.recyclerView, 0);
                live.adapter.onBindViewHolder(row, i);
                row.itemView.performClick();
            }
        }
    }

    @Test
    public void myCoursesMeetingClassJoinsItsMeetingOrTellsTheFailure() throws Exception {
        MainActivity activity = Nav.home();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_nav_my_courses);
        // Idling lets the tab change commit its fragment into R.id.content before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        LiveMyCourseFragment live = (LiveMyCourseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        await(() -> live.adapter != null);
        // With the session expired, the join is expected to fail with a toast and start no
        // activity.
        Nav.expireSession();
        tapMeetingClass(live);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Could not join the class", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        Nav.signIn();
        tapMeetingClass(live);
        Intent[] started = new Intent[1];
        // getNextStartedActivity hands each started intent out only once. The first one found is
        // kept in the array, which the lambda may assign where a local could not be, and the ||
        // stops later polls from overwriting it.
        await(() -> started[0] != null || (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MyMeetingActivity.class.getName(), started[0].getComponent().getClassName());
        // The meeting screen receives the meeting number "10" as a string extra.
        assertEquals("10", started[0].getStringExtra(MyMeetingActivity.EXTRA_MEETING_NUMBER));
    }

    @Test
    public void profileEditorFromTheProfileTabSavesOrTellsTheConflict() throws Exception {
        Nav.signIn();
        // A second user already holds the email that the first save tries, so that save must be
        // refused as a conflict.
        JsonObject other = new JsonObject();
        other.addProperty("id", "2");
        other.addProperty("email", "ravi@example.com");
        backend.table("users").add(other);
        MainActivity home = Nav.home();
        androidx.fragment.app.FragmentManager account = Nav.tab(home, R.id.bottom_nav_profile, "Profile").getChildFragmentManager();
        // The Profile tab's child fragment manager holds the account screens, with the details
        // fragment first.
        GeneralFragment general = (GeneralFragment) account.getFragments().get(0);
        general.binding.editButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back returns from the editor to the details, on the home screen
        home.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(general.isAdded() && !home.isFinishing());
        general.binding.editButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The editor is looked up in the details fragment's container, the one it replaced.
        ProfileEditFragment edit = (ProfileEditFragment) account.findFragmentById(general.containerId);
        // The editor takes the details' place: they are not drawn beneath it
        assertFalse(general.isAdded());
        // The editor opens with the signed-in user's email already in the primary field.
        assertEquals("asha@example.com", edit.form.headerLayout.<android.widget.EditText>findViewById(R.id.primary_input).getText().toString());
        edit.binding.primaryInput.setText("ravi@example.com");
        Nav.click(edit.requireView(), "Save");
        Nav.await(() -> "This email belongs to another account".equals(ShadowToast.getTextOfLatestToast()));
        // After the conflict, a free email and a new secondary value are saved instead.
        edit.binding.primaryInput.setText("asha.v@example.com");
        edit.binding.secondaryInput.setText("9000000001");
        Nav.click(edit.requireView(), "Save");
        Nav.await(() -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
        // The saved email is written to the "profile" shared preferences under "primary", and
        // afterwards the details fragment is back in its container.
        assertEquals("asha.v@example.com", home.getSharedPreferences("profile", 0).getString("primary", null));
        assertTrue(account.findFragmentById(general.containerId) instanceof GeneralFragment);
    }

    /** Runs the drawer's slide to its end (nothing draws here). */
    private static void settle(androidx.drawerlayout.widget.DrawerLayout drawer) {
        // Advances the clock a second so the slide's timing has passed; computeScroll then moves
        // the drawer to its end, and the final idle runs anything that posted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A phone-sized screen gives the layout real bounds, which the reachability and line-count
     * checks depend on.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void homeMenuOpensTheDrawerScreenWhoseButtonTogglesTheDrawer() throws Exception {
        MainActivity home = Nav.home();
        com.tornevo.core.activity.NavigationActivity menu = Nav.menu(home);
        assertSame(menu.contentPanel.frame, menu.header.getRoot().getParent());
        assertEquals("Menu", ((androidx.appcompat.widget.Toolbar) menu.drawerPanel.innerBinding.getRoot()).getTitle().toString());
        // Tapping the header logo is what opens the drawer; settle lets the slide finish before
        // isDrawerOpen is read.
        menu.header.getRoot().findViewById(R.id.header_logo).performClick();
        settle(menu.drawerLayout);
        assertTrue(menu.drawerLayout.isDrawerOpen(android.view.Gravity.START));
        // Each entry can be scrolled to on a phone, and the user's email takes one line
        for (int i = 1; i < menu.drawerList.root.getChildCount(); i++) {
            // Child 0 is left out of the scroll check; every later entry must be reachable.
            Nav.assertReachable(menu.drawerList.root.getChildAt(i));
        }
        assertEquals(1, menu.drawerList.getRoot().<android.widget.TextView>findViewById(R.id.header_subtitle).getLineCount());
        // The menu button closes the drawer it just saw open.
        menu.menuButton.performClick();
        settle(menu.drawerLayout);
        assertFalse(menu.drawerLayout.isDrawerOpen(android.view.Gravity.START));
    }

    @Test
    public void testSeriesTileSearchesItsCategories() throws Exception {
        // Two categories are added to the "content" table, marked by kind, and the screen is
        // expected to list exactly these two.
        for (String title : new String[] {"Banking", "Railways"}) {
            JsonObject category = new JsonObject();
            category.addProperty("kind", "testSeriesCategory");
            category.addProperty("title", title);
            backend.table("content").add(category);
        }
        MainActivity home = Nav.home();
        android.widget.LinearLayout tiles = home.findViewById(R.id.tile_strip);
        // The tile strip loads after the home screen, so the test waits until it holds more than
        // one child before clicking.
        Nav.await(() -> tiles.getChildCount() > 1);
        Nav.click(tiles, "Test series");
        TestSeriesCategoriesFragment categories = (TestSeriesCategoriesFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        Nav.await(() -> categories.adapter.getItemCount() == 2);
        // Typing "rail" and then advancing 300 ms lets a search posted with a delay of up to that
        // time run; the lower-case query still matches "Railways".
        categories.searchText.setText("rail");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals("Railways", categories.adapter.items.get(0).getTitle());
        assertEquals(1, categories.adapter.getItemCount());
        assertEquals(View.VISIBLE, ((View) categories.binding.G).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void feedBytesLoadMoreListsTheNextPage() throws Exception {
        // Adds 19 byte rows, ids b10 to b28, each with type "1", English, and a date whose day is
        // its index.
        for (int i = 10; i < 29; i++) {
            backend.table("currentAffairs").add(com.google.gson.JsonParser.parseString("{\"id\": \"b" + i + "\", \"title\": \"Byte " + i + "\", \"type\": \"1\", \"language\": \"en\", \"date\": \"2026-09-" + i + "\"}").getAsJsonObject());
        }
        Fragment feed = Nav.tab(Nav.home(), R.id.bottom_nav_feed, "Feed");
        CurrentAffairsFragment bytes = Nav.clickInPlace(feed, "Bytes");
        // The tab opens with the first page
        await(() -> bytes.bytesAdapter.getItemCount() > 0 && bytes.loadMoreButton.getVisibility() == View.VISIBLE);
        // Loads pages 2 and 3. Each round records the row count first so the wait can tell new
        // rows arrived, and the Load more button showing again marks the load as done.
        for (int page = 2; page <= 3; page++) {
            int shown = bytes.bytesAdapter.getItemCount();
            // Load more stays within reach below the rows already listed
            Nav.assertReachable(bytes.loadMoreButton);
            bytes.loadMoreButton.performClick();
            await(() -> bytes.bytesAdapter.getItemCount() > shown && bytes.loadMoreButton.getVisibility() == View.VISIBLE);
        }
        // After three pages 21 rows are listed, and the last is Byte 10, the added row with the
        // earliest day.
        assertEquals(21, bytes.bytesAdapter.getItemCount());
        assertEquals("Byte 10", bytes.bytesAdapter.items.get(20).getTitle());
    }

    @Test
    public void coursePageClassesOpenAVideoPageThatChecksTheQuota() throws Exception {
        // Clears the static video id so the wait below cannot pass on a value another test left.
        app.screens.YoutubeState.currentVideoId = null;
        YoutubeClassFragment classes = Nav.courseTab(Nav.coursePage(0), "Classes");
        Nav.await(() -> classes.classAdapter != null);
        assertEquals(2, classes.classAdapter.getItemCount());
        assertEquals(View.VISIBLE, classes.recyclerView.getVisibility());
        YoutubeFragment video = Nav.clickInPlace(classes, "Number system in 30 minutes");
        Nav.await(() -> "nsys30min01".equals(app.screens.YoutubeState.currentVideoId));
        assertEquals("", video.messageText.getText().toString());
        // Removing every "youtubeKey" row from "content" before reopening the page makes the video
        // page show a message instead of staying blank.
        backend.table("content").removeIf(row -> "youtubeKey".equals(row.get("kind").getAsString()));
        YoutubeClassFragment again = Nav.courseTab(Nav.coursePage(0), "Classes");
        Nav.await(() -> again.classAdapter != null);
        YoutubeFragment unplayable = Nav.clickInPlace(again, "Number system in 30 minutes");
        Nav.await(() -> unplayable.messageText.getText().length() > 0);
    }

    @Test
    public void coursePageCombosListTheCombosThatHoldTheCourse() throws Exception {
        // Ten other combos come first, so the one that holds the course is on the second page
        for (int i = 0; i < 10; i++) {
            // add(0, ...) puts each combo ahead of the existing courses, and each lists only
            // course "99".
            backend.table("courses").add(0, com.google.gson.JsonParser.parseString("{\"id\": \"9" + i + "\", \"type\": \"combo\", \"courseName\": \"Combo " + i + "\", \"courses\": \"99\"}").getAsJsonObject());
        }
        com.tornevo.core.activity.FolderNewCourseDetailActivity page = Nav.coursePage(0);
        com.tornevo.core.fragment.CombosFragment combos = Nav.courseTab(page, "Combos");
        // The adapter being set marks the end of loading; the empty layout must then be hidden.
        await(() -> combos.screen.mRecyclerView.getAdapter() != null);
        assertEquals(View.GONE, combos.screen.emptyLayout.getVisibility());
        Nav.click(combos.screen.mRecyclerView, "SSC + Bank Combo \u20B91299");
        // Clicking the combo whose text includes its price starts a screen for combo "8".
        assertEquals("8", shadowOf(page).getNextStartedActivity().getStringExtra("id"));
        // A course that no combo holds says so
        backend.table("courses").stream().filter(c -> c.get("id").getAsString().equals("8")).findFirst().get().addProperty("courses", "1");
        com.tornevo.core.fragment.CombosFragment none = Nav.courseTab(Nav.coursePage(1), "Combos");
        await(() -> none.screen.mRecyclerView.getAdapter() != null);
        assertEquals("No data found", ((android.widget.TextView) none.screen.emptyLayout.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, none.screen.emptyLayout.getVisibility());
    }

    @Test
    public void purchasesMarkARenewedCourseOrShowNone() throws Exception {
        // Marking the first order refunded leaves nothing to list: the empty view shows and the
        // list is hidden.
        backend.table("orders").get(0).addProperty("status", "refunded");
        MyPurchasesFragment none = (MyPurchasesFragment) Nav.tab(Nav.home(), R.id.bottom_nav_my_purchases, "My Purchases");
        await(() -> none.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.binding.recyclerView.getVisibility());
        backend.table("orders").get(0).addProperty("status", "paid");
        // A second paid order by user 1 for the same item renews the course.
        JsonObject renewal = new JsonObject();
        for (String[] kv : new String[][] {{"id", "2"}, {"userId", "1"}, {"itemid", "1"}, {"itemtypeid", "1"}, {"amount", "999"}, {"status", "paid"}}) {
            renewal.addProperty(kv[0], kv[1]);
        }
        backend.table("orders").add(renewal);
        MyPurchasesFragment purchases = (MyPurchasesFragment) Nav.tab(Nav.home(), R.id.bottom_nav_my_purchases, "My Purchases");
        await(() -> purchases.adapter.getItemCount() == 2);
        // The first purchase is marked with an extended validity price of "-1", while the renewal
        // has none.
        assertEquals("-1", purchases.adapter.items.get(0).getCourse().get(0).getExtendedValidityPrice());
        assertNull(purchases.adapter.items.get(1).getCourse().get(0).getExtendedValidityPrice());
        assertEquals("SSC CGL Complete Course", ((app.ui.binding.PurchasedCourseBinding) Nav.row(purchases.binding.recyclerView, 1)).courseNameText.getText().toString());
        assertEquals(View.VISIBLE, purchases.binding.recyclerView.getVisibility());
    }

    @Test
    public void monthlyCurrentAffairsKeepTheMonthsAndTellANetworkFailure() throws Exception {
        MonthlyCaFragment monthly = Nav.clickInPlace(Nav.tab(Nav.home(), R.id.bottom_nav_feed, "Feed"), "Monthly");
        await(() -> monthly.caAdapter != null);
        // Only one entry is listed, and every listed entry has type "2".
        assertEquals(1, monthly.caList.size());
        for (CurrentAffairModel model : monthly.caList) {
            assertEquals("2", model.getType());
        }
        assertEquals(View.VISIBLE, monthly.recyclerView.getVisibility());
        // Stopping the backend makes the reload fail; turning the refresh indicator on first lets
        // the wait see it switched off when the failure is handled.
        backend.stop();
        monthly.swipeRefresh.setRefreshing(true);
        monthly.reload();
        await(() -> !monthly.swipeRefresh.isRefreshing());
        assertEquals("Network issue, please check your connection", monthly.messageText.getText().toString());
    }

    @Test
    public void diskCacheWritesAKeyOnceAndReadsItBack() throws Exception {
        File dir = Files.createTempDirectory("glide").toFile();
        DiskLruCacheWrapper cache = new DiskLruCacheWrapper(dir);
        encoding.CacheKey key = new encoding.CacheKey(new com.bumptech.glide.signature.ObjectKey("photo"));
        // The second put under the same key keeps the first content: "first" is read back, not
        // "second".
        cache.put(key, new app.support.DispatchHelper((encoding.ContentEncoder) (data, file, options) -> write(file, (String) data), "first", null));
        cache.put(key, new app.support.DispatchHelper((encoding.ContentEncoder) (data, file, options) -> write(file, (String) data), "second", null));
        assertEquals("first", new String(Files.readAllBytes(cache.get(key).toPath()), StandardCharsets.UTF_8));
        encoding.CacheKey other = new encoding.CacheKey(new com.bumptech.glide.signature.ObjectKey("other"));
        // An encoder that returns false leaves no entry, so get gives null for that key.
        cache.put(other, new app.support.DispatchHelper((encoding.ContentEncoder) (data, file, options) -> false, "x", null));
        assertNull(cache.get(other));
    }

    private static boolean write(File file, String text) {
        // Reports an IOException as false, the same result as an encoder that declines to write.
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
