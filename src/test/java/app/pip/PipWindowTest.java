/*
 * Checks that PipWindow collects its state flows only while the lifecycle each one is tied to is
 * started. Slot 2 follows the tertiary flow while the window is open. Slot 0 follows the state
 * flow only while the floating view is shown, and slot 1 is filled from the secondary flow once it
 * is shown.
 */
package app.pip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.zoom.pip.ui.PipWindow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PipWindowTest {
    /**
     * Runs the main looper's queued work so the collectors deliver before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void statesAreCollectedWhileTheirLifecyclesAreStarted() {
        PipWindow window = new PipWindow(Robolectric.buildActivity(Activity.class).setup().get());
        window.open();
        window.getStateHolder().getStateFlow().setValue("speaker");
        window.getStateHolder().getTertiaryFlow().setValue("corner");
        idle();
        assertNull(window.getShown()[0]);
        assertEquals("corner", window.getShown()[2]);

        // Showing the floating view starts collection and delivers "speaker", the latest state,
        // which was set while the view was hidden.
        window.showFloating(true);
        window.getStateHolder().getSecondaryFlow().setValue("muted");
        idle();
        assertEquals("speaker", window.getShown()[0]);
        assertEquals("muted", window.getShown()[1]);

        window.showFloating(false);
        // While the view is hidden, "share" is not shown, but the tertiary flow still updates slot
        // 2.
        window.getStateHolder().getStateFlow().setValue("share");
        window.getStateHolder().getTertiaryFlow().setValue("edge");
        idle();
        assertEquals("speaker", window.getShown()[0]);
        assertEquals("edge", window.getShown()[2]);

        // Showing the view again delivers the value that was set while it was hidden.
        window.showFloating(true);
        idle();
        assertEquals("share", window.getShown()[0]);

        // After close, the tertiary flow is no longer collected, so slot 2 keeps "edge".
        window.close();
        window.getStateHolder().getTertiaryFlow().setValue("gone");
        idle();
        assertEquals("edge", window.getShown()[2]);
    }
}
