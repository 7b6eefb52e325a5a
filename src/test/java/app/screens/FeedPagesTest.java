/*
 * Runs the Feed tab against a local Backend that is started before each test and stopped after it.
 * The test fills the backend's currentAffairs table and checks that Load more appends a second
 * page of entries below the first.
 */
package app.screens;

import static com.tornevo.core.Nav.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import backend.Backend;
import com.google.gson.JsonObject;
import com.tornevo.core.Nav;
import com.tornevo.core.R;
import com.tornevo.core.fragment.CaListFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Feed's daily current affairs, page by page. */
@RunWith(RobolectricTestRunner.class)
public class FeedPagesTest {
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
    public void loadMoreAddsTheNextPageBelowTheFirst() throws Exception {
        // Ten entries are added, one per day from 20 through 29, each of type "1".
        for (int day = 20; day < 30; day++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("title", "News of the " + day + "th");
            entry.addProperty("type", "1");
            entry.addProperty("date", "2026-12-" + day);
            backend.table("currentAffairs").add(entry);
        }
        CaListFragment feed = (CaListFragment) Nav.tab(Nav.home(), R.id.bottom_nav_feed, "Feed");
        // Waiting for caAdapter to exist holds the asserts until the fragment has set up its list.
        await(() -> feed.caAdapter != null);
        assertEquals(10, feed.caList.size());
        assertEquals(View.GONE, feed.page.footerText.getVisibility());
        Nav.click(feed.requireView(), "Load more");
        // Load more must grow the list past ten. The adapter then counts 13 items, and the
        // eleventh is an entry not added here, so it comes from data the backend already holds.
        await(() -> feed.caList.size() > 10);
        assertEquals(13, feed.caAdapter.getItemCount());
        assertEquals("RBI keeps the repo rate unchanged", feed.caList.get(10).getTitle());
        assertEquals(View.VISIBLE, feed.recyclerView.getVisibility());
    }
}
