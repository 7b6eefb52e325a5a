/*
 * Exercises the sign-in screen that the start activity opens when there is no session. It covers
 * password sign-in, one-time-code sign-in, sign-up through a code, plain sign-up and the error
 * toasts the backend returns. Each test gets a backend from Nav.start, which Nav.stop shuts down
 * afterwards. Screens are reached by building MainActivity and following the activity it starts.
 * The helpers either fill a login form and click its button, or request a code and type it into
 * the code view's first field. Session state is checked through the shared preferences in prefs
 * and through UserPrefs.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.Nav.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import backend.Backend;
import com.tornevo.core.Appx;
import com.tornevo.core.Nav;
import com.tornevo.core.R;
import com.tornevo.core.utils.UserPrefs;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The sign-in screen that the start shows without a session: password, one-time code and sign-up, and their errors. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private Backend backend;
    /**
     * Reads the private preferences file the app keeps its TOKEN in, so tests can check that no
     * token is left after an expired session or failed attempts.
     */
    private final SharedPreferences prefs = Appx.instance.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE);

    @Before
    public void setUp() throws Exception {
        backend = Nav.start();
    }

    @After
    public void tearDown() throws Exception {
        Nav.stop(backend);
    }

    private static SignInActivity screen() throws Exception {
        // Building MainActivity with no session makes it start the sign-in screen, which Nav.next
        // returns.
        return Nav.next(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /**
     * Serves both the sign-in and the sign-up form. askCode passes a phone number with an empty
     * password, after which the screen builds its code view.
     */
    private static void fill(app.ui.binding.LoginFormBinding form, String user, String password) {
        form.usernameInput.setText(user);
        form.passwordInput.setText(password);
        form.loginButton.performClick();
    }

    /** Sends a code to the phone from the screen and types the code given. */
    private SignInActivity askCode(String phone, String code) throws Exception {
        SignInActivity screen = screen();
        fill(screen.signIn, phone, "");
        // The code view exists only after the request completes, so the helper waits for the otp
        // binding before typing.
        await(() -> screen.otp != null);
        ((EditText) screen.otp.otpTextView.getChildAt(0)).setText(code == null ? backend.sent(phone) : code);
        Nav.click(screen.otp.getRoot(), "Verify");
        return screen;
    }

    @Test
    public void aPasswordSignsInFromTheStartAndAnExpiredSessionLeadsBack() throws Exception {
        MainActivity home = Nav.signInOnScreen(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertNotNull(home.findViewById(R.id.bottom_navigation));
        assertEquals("1", UserPrefs.getInstance().getUserId());
        // Once the session expires, opening home must finish it, clear the stored TOKEN and start
        // the sign-in screen.
        Nav.expireSession();
        MainActivity expired = Nav.home();
        await(() -> expired.isFinishing());
        assertNull(prefs.getString("TOKEN", null));
        assertEquals(SignInActivity.class, Nav.next(expired).getClass());
    }

    @Test
    public void aOneTimeCodeSignsInItsPhone() throws Exception {
        SignInActivity screen = askCode("9876543210", null);
        await(screen::isFinishing);
        assertEquals("asha@example.com", UserPrefs.getInstance().getEmail());
        assertEquals(MainActivity.class, Nav.next(screen).getClass());
    }

    @Test
    public void aOneTimeCodeSignsUpANewPhoneWhoseProfileShows() throws Exception {
        SignInActivity screen = askCode("9000000009", null);
        await(screen::isFinishing);
        MainActivity home = Nav.next(screen);
        com.tornevo.core.fragment.AccountFragment account = (com.tornevo.core.fragment.AccountFragment) Nav.tab(home, R.id.bottom_nav_profile, "Profile");
        com.tornevo.core.fragment.GeneralFragment general = (com.tornevo.core.fragment.GeneralFragment) account.getChildFragmentManager().getFragments().get(0);
        // The general tab loads the profile after it is shown, so the test waits for its userId. A
        // code sign-up shows the phone and hides the password label.
        await(() -> general.userId != null);
        assertEquals("9000000009", general.binding.phoneText.getText().toString());
        assertEquals(android.view.View.GONE, general.binding.passwordLabel.getVisibility());
    }

    @Test
    public void signingUpOpensTheHomeOfTheNewAccount() throws Exception {
        SignInActivity screen = screen();
        // The title is read from the toolbar that forms the root of the screen's tagged holder.
        assertEquals("Tornevo", ((androidx.appcompat.widget.Toolbar) screen.screen.taggedHolder.getRoot()).getTitle().toString());
        fill(screen.signUp, "ravi@example.com", "pw1");
        await(screen::isFinishing);
        assertEquals("ravi@example.com", UserPrefs.getInstance().getEmail());
        assertEquals(MainActivity.class, Nav.next(screen).getClass());
    }

    @Test
    public void theBackendsErrorShowsAndTheScreenStays() throws Exception {
        SignInActivity screen = screen();
        fill(screen.signIn, "asha@example.com", "wrong");
        // Each failing step is matched by the running toast count, so the second toast belongs to
        // the duplicate sign-up and the third to the wrong code.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
        fill(screen.signUp, "asha@example.com", "pw1");
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("This email or phone is already registered", ShadowToast.getTextOfLatestToast());
        // The wrong code is typed on a second sign-in screen, built by askCode from a fresh
        // MainActivity.
        SignInActivity coded = askCode("9876543210", "0000x");
        await(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("Wrong or expired code", ShadowToast.getTextOfLatestToast());
        // None of the three failures finishes a screen or stores a token.
        assertFalse(screen.isFinishing() || coded.isFinishing());
        assertNull(prefs.getString("TOKEN", null));
    }
}
