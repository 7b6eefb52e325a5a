/*
 * Robolectric tests that reach two click handlers by walking the app's screens from launch, as a
 * user would: the profile's Settings dialog and a course that is not yet available. Each test
 * starts a backend through Nav before it runs and stops it afterwards, so no table change carries
 * into the next test.
 */
package app.dispatch;

import static com.tornevo.core.Nav.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import backend.Backend;
import com.tornevo.core.Nav;
import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NavigationActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The click dispatcher's app kinds, each from the screen that sets it, walked from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ViewClickJobsTest {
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
    public void profileSettingsButtonOpensTheDialogThatItsCloseShuts() throws Exception {
        Nav.signIn();
        MainActivity home = Nav.home();
        Nav.click(Nav.tab(home, R.id.bottom_nav_profile, "Profile").requireView(), "Settings");
        // The Settings click should have shown a dialog, taken as the latest one Robolectric
        // recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Nav.click(dialog.getWindow().getDecorView(), "Close");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aCourseStillToComeSaysSoInsteadOfOpening() throws Exception {
        MainActivity home = Nav.home();
        NavigationActivity menu = Nav.menu(home);
        Nav.click(menu.drawerLayout, "All courses");
        CourseActivity all = Nav.next(menu);
        // The course list fills in asynchronously, so the test waits until it holds more than one
        // row before clicking.
        await(() -> all.list.getChildCount() > 1);
        Nav.click(all.list, "CTET Complete Course");
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
        // The toast takes the place of navigation: no activity was started from the course list.
        assertNull(shadowOf(all).getNextStartedActivity());
    }
}
