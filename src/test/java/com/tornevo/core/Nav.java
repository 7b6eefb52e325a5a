package com.tornevo.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.api.DialogBinding;
import backend.Backend;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NavigationActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.fragment.LiveMyCourseFragment;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Walks the app from MainActivity's start as a user would: tabs, cards, buttons and the screens they start. */
public final class Nav {
    private Nav() {
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int n = 0; n < 500 && !done.getAsBoolean(); n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Starts the backend stand-in with fresh data and points the app's setting tornevo.api.url at it. */
    public static Backend start() throws IOException {
        Backend backend = Backend.start();
        System.setProperty("tornevo.api.url", backend.url());
        return backend;
    }

    /** Stops the backend stand-in and runs the answers still on their way, so that none reaches the next test. */
    public static void stop(Backend backend) throws InterruptedException {
        backend.stop();
        for (int n = 0; n < 30; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Signs the seeded student in with her id and email as the app's user details. */
    public static void signIn() throws Exception {
        signIn("{\"id\":\"1\",\"email\":\"asha@example.com\"}");
    }

    /** Signs the seeded student in at the backend stand-in (as the sign-in screen would, with no session kept): her token and the given details in the app's prefs. */
    public static void signIn(String userDetails) throws Exception {
        Appx.instance.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE).edit().remove("TOKEN").commit();
        String token = DialogBinding.getInstance().getApi().signInUser("asha@example.com", "secret1", "fcm", "device").execute().body().getData().getToken();
        Appx.instance.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE).edit().putString("TOKEN", token)
                .putString("USER_DETAILS", userDetails).commit();
    }

    /** Keeps a session token that the backend does not know, as when the backend has ended the session. */
    public static void expireSession() {
        Appx.instance.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE).edit().putString("TOKEN", "expired").commit();
    }

    /** The home screen, the seeded student signed in (by signIn) when no session is kept. */
    public static MainActivity home() throws Exception {
        if (Appx.instance.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE).getString("TOKEN", null) == null) {
            signIn();
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Signs the seeded student in on the sign-in screen that the start opened, and returns the home screen it opens. */
    public static MainActivity signInOnScreen(Activity start) throws Exception {
        SignInActivity screen = next(start);
        screen.signIn.usernameInput.setText("asha@example.com");
        screen.signIn.passwordInput.setText("secret1");
        screen.signIn.loginButton.performClick();
        await(screen::isFinishing);
        return next(screen);
    }

    /** Selects the tab, or opens it from the drawer that Menu opens when the bottom navigation has no room for it, and returns its screen. */
    public static Fragment tab(MainActivity home, int id, String title) throws Exception {
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        if (nav.getMenu().findItem(id) != null) {
            nav.setSelectedItemId(id);
        } else {
            NavigationActivity drawer = menu(home);
            click(drawer.drawerLayout, title);
            home = next(drawer);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** The drawer screen that the home screen's Menu tile opens, once the tiles show. */
    public static NavigationActivity menu(MainActivity home) throws Exception {
        LinearLayout tiles = home.findViewById(R.id.tile_strip);
        await(() -> tiles.getChildCount() > 0);
        click(tiles, "Menu");
        return next(home);
    }

    /** Joins the class's meeting from My Courses under the name Asha. */
    public static MyMeetingActivity meeting() throws Exception {
        MainActivity home = home();
        LiveMyCourseFragment live = (LiveMyCourseFragment) tab(home, R.id.bottom_nav_my_courses, "My Courses");
        await(() -> live.adapter != null);
        click(live.requireView(), "Doubt session");
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        MyMeetingActivity meeting = next(home);
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.meeting_name_input)).setText("Asha");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return meeting;
    }

    /** The screen the activity started last, running. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The page of the home screen's featured course at the index, opened once the configuration the page's purchase reads is kept, once its buttons show. */
    public static FolderNewCourseDetailActivity coursePage(int index) throws Exception {
        MainActivity home = home();
        LinearLayout strip = home.findViewById(R.id.course_strip);
        await(() -> strip.getChildCount() > index && app.click.AppConfig.hasConfiguration());
        strip.getChildAt(index).performClick();
        FolderNewCourseDetailActivity page = next(home);
        await(() -> page.buyButton.isEnabled());
        return page;
    }

    /** Clicks the view that shows the text, anywhere under the root. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("no " + text, view != null);
        // A tap on a view that takes no clicks goes to the nearest one around it that does.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the view into its window as a user would, and asserts that it then shows whole there, at its full height. */
    public static void assertReachable(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        int height = view.getHeight();
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertTrue(view + " is " + view.getWidth() + "x" + height + ", wants " + view.getMeasuredHeight() + " high",
                view.getWidth() > 0 && height >= view.getMeasuredHeight() && view.getGlobalVisibleRect(shown) && shown.height() == height);
    }

    /** The binding of the list's row at the position (a row of com.tornevo.core.adapter.TextListAdapter), once laid out. */
    public static Object row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 500, 2000);
        return ((com.tornevo.core.adapter.TextListAdapter.Row) list.findViewHolderForAdapterPosition(position)).binding;
    }

    private static View find(View view, String text) {
        if (view instanceof RecyclerView && (((RecyclerView) view).getChildCount() == 0 || view.isLayoutRequested()
                || ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getChildCount() < ((RecyclerView) view).getAdapter().getItemCount())) {
            view.measure(0, 0);
            view.layout(0, 0, 500, 2000);
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The course page's content tab, opened by its tab. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F courseTab(FolderNewCourseDetailActivity page, String label) {
        click(page.screen.tabs, label);
        return (F) page.getSupportFragmentManager().findFragmentById(page.tabContent.getId());
    }

    /** Clicks the text on the fragment's screen and returns the screen shown in its place (TextListAdapter.openInPlace). */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F clickInPlace(Fragment shown, String text) {
        int container = ((View) shown.requireView().getParent()).getId();
        FragmentManager manager = shown.getParentFragmentManager();
        click(shown.requireView(), text);
        return (F) manager.findFragmentById(container);
    }
}
