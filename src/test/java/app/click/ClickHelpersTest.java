/*
 * Checks four small helpers on their own: ApiVersionStore's change tracking, TilesConfigChecker's
 * reading of the stored tile config, the listener that reveals the coupon row, and the Glide
 * loader for media store URIs. All of them use the Robolectric application context and its
 * agri_coaching preferences.
 */
package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import app.ui.binding.DetailFormBinding;
import com.bumptech.glide.Glide;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE);

    @Test
    public void apiVersionIsChangedUntilAcknowledgedAndAgainAfterReset() {
        ApiVersionStore store = new ApiVersionStore(context);
        // A key never acknowledged counts as changed.
        assertTrue(store.hasVersionChanged("courses"));
        store.updateVersion("courses", "4");
        store.acknowledgeVersion("courses");
        assertFalse(store.hasVersionChanged("courses"));
        // After acknowledging 4, storing an empty version is not a change, while storing 5 is.
        store.updateVersion("courses", "");
        assertFalse(store.hasVersionChanged("courses"));
        store.updateVersion("courses", "5");
        assertTrue(store.hasVersionChanged("courses"));
        store.acknowledgeVersion("courses");
        // Reset makes the key count as changed again, even right after an acknowledgement.
        store.resetVersion("courses");
        assertTrue(store.hasVersionChanged("courses"));
    }

    @Test
    public void navDrawerNeedsMoreThanOneEntry() {
        // A navDrawer array with one entry leaves the drawer off; two entries turn it on.
        prefs.edit().putString("TILES_CONFIG", "{\"navDrawer\":[{\"title\":\"Home\"}]}").commit();
        assertFalse(TilesConfigChecker.isNavDrawerEnabled(prefs));
        prefs.edit().putString("TILES_CONFIG", "{\"navDrawer\":[{\"title\":\"Home\"},{\"title\":\"Help\"}]}").commit();
        assertTrue(TilesConfigChecker.isNavDrawerEnabled(prefs));
    }

    @Test
    public void subtitleTapRevealsTheCouponRow() {
        DetailFormBinding form = DetailFormBinding.inflate(LayoutInflater.from(context));
        form.subtitleText.setOnClickListener(new PaymentsVisibilityListener(form, 0));
        assertEquals(View.GONE, form.iconRow.getVisibility());
        form.subtitleText.performClick();
        assertEquals(View.VISIBLE, form.iconRow.getVisibility());
    }

    @Test
    public void glideLoadsMediaStoreUrisThroughTheBottomNavLoaderFactory() {
        Uri image = Uri.parse("content://media/external/images/media/1");
        Object first = Glide.get(context).getRegistry().getModelLoaders(image).get(0);
        assertEquals(d4.m_2.class, first.getClass());
    }
}
