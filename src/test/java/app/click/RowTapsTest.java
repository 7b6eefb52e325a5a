/*
 * Robolectric tests that tap a sub-view inside a list row (a header, title, icon, arrow, card or
 * subtitle) and check the effect expected of a tap on the whole row: a course page or viewer
 * starts, a toast or dialog appears, or a fragment takes the current one's place. Each test gets a
 * Backend from Nav.start in setUp and hands it back to Nav.stop in tearDown. Screens are reached
 * through Nav helpers, plus three local ones: started reads the next launched intent, laidOut
 * makes a RecyclerView create its row views, and inPlaceOf reports which fragment fills a
 * container after a tap.
 */
package app.click;

import static com.tornevo.core.Nav.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.MultiRowBinding;
import app.ui.binding.PurchasedCourseBinding;
import app.ui.binding.StatusCardBinding;
import backend.Backend;
import com.google.gson.JsonObject;
import com.tornevo.core.Nav;
import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NavigationActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.adapter.StudyMaterialViewHolder;
import com.tornevo.core.adapter.TestPaperViewHolder;
import com.tornevo.core.fragment.CaListFragment;
import com.tornevo.core.fragment.CourseListFragment;
import com.tornevo.core.fragment.LiveMyCourseFragment;
import com.tornevo.core.fragment.MaterialFragment;
import com.tornevo.core.fragment.MyPurchasesFragment;
import com.tornevo.core.fragment.TestSeriesFragment;
import com.tornevo.core.fragment.TestTitleFragment;
import com.tornevo.core.fragment.YoutubeClassFragment;
import com.tornevo.core.fragment.YoutubeFragment;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A tap on a row's inner label, icon or small card is the tap on the row's main view (MultiClickListener's forwarding kinds). */
@RunWith(RobolectricTestRunner.class)
public class RowTapsTest {
    /**
     * Handle returned by Nav.start; a test may edit its tables, such as "courses", before opening
     * a screen, and tearDown passes it to Nav.stop.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Nav.start();
    }

    @After
    public void tearDown() throws Exception {
        // As an @After method this runs even when a test fails, so the backend started in setUp is
        // always stopped.
        Nav.stop(backend);
    }

    /**
     * Takes the next started intent off the shadow's queue and renders it as "ClassName:id", e.g.
     * the course page class name followed by ":1". Each call consumes one intent. If nothing was
     * started, getNextStartedActivity returns null and this throws a NullPointerException.
     */
    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName() + ":" + intent.getStringExtra("id");
    }

    /**
     * Measuring and laying the list out in a 500 by 2000 pixel box makes the RecyclerView attach
     * views for its first rows. Without this, getChildAt and findViewHolderForAdapterPosition can
     * return null.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 500, 2000);
        return list;
    }

    /** The screen shown in place of the fragment after the tap. */
    private static Fragment inPlaceOf(Fragment shown, View tapped) {
        // The container id is read before the tap, because the tap may replace the shown fragment
        // and detach its view.
        int container = ((View) shown.requireView().getParent()).getId();
        tapped.performClick();
        // Idling the main looper runs the fragment transaction posted by the tap, so the lookup
        // sees the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return shown.getParentFragmentManager().findFragmentById(container);
    }

    @Test
    public void courseCardsImageAndNameOpenTheCourseAndAnUpSellOfferIsItsContinueButton() throws Exception {
        MainActivity home = Nav.home();
        NavigationActivity menu = Nav.menu(home);
        Nav.click(menu.drawerLayout, "All courses");
        CourseActivity list = Nav.next(menu);
        // Waits for real items so the first card is bound to course data before it is laid out and
        // tapped.
        await(() -> list.list.getAdapter().getItemCount() > 1);
        View card = laidOut(list.list).getChildAt(0);
        card.findViewById(R.id.included_header).performClick();
        // Each started call consumes one intent, so the next assertion checks a second launch
        // caused by the title tap, not the one from the header.
        assertEquals(FolderNewCourseDetailActivity.class.getName() + ":1", started(list));
        card.findViewById(R.id.included_title).performClick();
        assertEquals(FolderNewCourseDetailActivity.class.getName() + ":1", started(list));

        CourseListFragment courses = (CourseListFragment) Nav.tab(Nav.home(), R.id.bottom_nav_courses, "Courses");
        await(() -> courses.list.getAdapter() != null);
        Nav.click(courses.list, "SSC CGL Complete Course");
        // Picking an offer in the up-sell dialog must both dismiss the dialog and open the offered
        // course's page.
        Nav.click(courses.upSellBinding.recyclerView, "Bank PO Prelims");
        assertFalse(courses.upSellDialog.isShowing());
        assertEquals(FolderNewCourseDetailActivity.class.getName() + ":1", started(courses.requireActivity()));
    }

    @Test
    public void coursePageLinkedCourseToComeSaysSoAndAPapersTitleAndAClasssIconOpenThem() throws Exception {
        // Flags course 2 as coming soon before the page loads, so tapping its linked row shows a
        // toast and starts nothing.
        for (JsonObject course : backend.table("courses")) {
            if ("2".equals(course.get("id").getAsString())) {
                course.addProperty("comingSoon", true);
            }
        }
        FolderNewCourseDetailActivity page = Nav.coursePage(0);
        await(() -> page.linkedList.itemList.getAdapter() != null && page.purchaseId != null);
        laidOut(page.linkedList.itemList).getChildAt(0).performClick();
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        TestSeriesFragment tests = Nav.courseTab(page, "Tests");
        await(() -> tests.adapter.getItemCount() == 2);
        ((TestPaperViewHolder) laidOut(tests.binding.recyclerView).findViewHolderForAdapterPosition(0)).binding.titleView.performClick();
        // The test screen starts after an asynchronous step, so the test polls with peek, which
        // leaves the intent queued for getNextStartedActivity.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(TestActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        YoutubeClassFragment classes = Nav.courseTab(page, "Classes");
        await(() -> classes.classAdapter != null);
        // The class row's icon must put a YoutubeFragment in the classes fragment's container.
        assertTrue(inPlaceOf(classes, ((MultiRowBinding) Nav.row(classes.recyclerView, 0)).iconView) instanceof YoutubeFragment);
    }

    @Test
    public void tabRowsArrowCardIconPriceCardAndDateActAsTheRow() throws Exception {
        MainActivity home = Nav.home();
        CaListFragment feed = (CaListFragment) Nav.tab(home, R.id.bottom_nav_feed, "Feed");
        await(() -> feed.caAdapter != null);
        ((StatusCardBinding) Nav.row(feed.recyclerView, 0)).arrowView.performClick();
        // The arrow opens an alert dialog whose title is the first feed item's title.
        assertEquals(feed.caAdapter.items.get(0).getTitle(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        MyPurchasesFragment purchases = (MyPurchasesFragment) Nav.tab(home, R.id.bottom_nav_my_purchases, "My Purchases");
        await(() -> purchases.adapter.getItemCount() == 1);
        // The purchased course's card must swap the purchases list for a TestTitleFragment.
        assertTrue(inPlaceOf(purchases, ((PurchasedCourseBinding) Nav.row(purchases.binding.recyclerView, 0)).cardView) instanceof TestTitleFragment);

        MaterialFragment materials = (MaterialFragment) Nav.tab(home, R.id.bottom_nav_downloads, "Downloads");
        await(() -> materials.adapter != null);
        // Laid out here because the view holders are then fetched by adapter position.
        laidOut(materials.recyclerView);
        ((StudyMaterialViewHolder) materials.recyclerView.findViewHolderForAdapterPosition(0)).cardPair.iconView.performClick();
        // The free material's icon starts a viewer whose "url" extra ends with the file path.
        assertTrue(shadowOf(home).getNextStartedActivity().getStringExtra("url").endsWith("files/algebra.pdf"));
        StudyMaterialViewHolder paid = (StudyMaterialViewHolder) materials.recyclerView.findViewHolderForAdapterPosition(1);
        paid.cardPair.secondCard.performClick();
        // After the paid row's second card is tapped, its first card's title must read "MRP 99".
        assertEquals("MRP 99", paid.cardPair.firstTitle.getText().toString());

        LiveMyCourseFragment live = (LiveMyCourseFragment) Nav.tab(home, R.id.bottom_nav_my_courses, "My Courses");
        await(() -> live.adapter != null);
        // The meeting row is taken to be one of the first two items: position 0 if the first
        // item's type is "meeting", otherwise 1.
        int meeting = "meeting".equals(live.adapter.items.get(0).getType()) ? 0 : 1;
        ((ItemRowBinding) Nav.row(live.recyclerView, meeting)).subtitleText.performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        // Tapping the meeting row's subtitle must eventually start the meeting activity.
        assertEquals(MyMeetingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
