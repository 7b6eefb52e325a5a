/*
 * Drives the preferred-category setting end to end under Robolectric. A signed-in user goes from
 * the home screen's Profile tab through a dialog and the settings screen to the category form,
 * picks a spinner entry and submits it. A backend is started and a user signed in before the test,
 * and the backend is stopped after it, so the final check reads the users row this run's form
 * wrote.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.Nav.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import backend.Backend;
import com.tornevo.core.Nav;
import com.tornevo.core.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The preferred category, from the Profile tab's settings. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceCategoryTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Nav.start();
        Nav.signIn();
    }

    @After
    public void tearDown() throws Exception {
        Nav.stop(backend);
    }

    @Test
    public void settingsSaveTheCategoryChosen() throws Exception {
        MainActivity home = Nav.home();
        Nav.click(Nav.tab(home, R.id.bottom_nav_profile, "Profile").requireView(), "Settings");
        Nav.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "Open settings");
        SettingActivity settings = Nav.next(home);
        assertEquals("Settings", ((androidx.appcompat.widget.Toolbar) settings.screen.contentView.getRoot()).getTitle().toString());
        Nav.click(settings.findViewById(android.R.id.content), "Preferred categories");
        PreferenceCategoryActivity preferences = Nav.next(settings);
        // The spinner fills after the screen opens, so the test waits for both entries before
        // checking that the empty-state layout is hidden.
        await(() -> preferences.form.categorySpinner.getCount() == 2);
        assertEquals(View.GONE, preferences.form.emptyLayout.getVisibility());
        preferences.form.categorySpinner.setSelection(1);
        preferences.form.submitButton.performClick();
        await(() -> "App category saved".equals(ShadowToast.getTextOfLatestToast()));
        // Choosing position 1 must store the string "5" as appCategory on the first users row.
        assertEquals("5", backend.table("users").get(0).get("appCategory").getAsString());
    }
}
