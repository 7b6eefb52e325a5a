/*
 * Drives the app's screens and helper classes under Robolectric and checks what each shows, stores
 * or opens. Before each test Nav.start creates the backend, and after it Nav.stop ends it. Most
 * tests reach a screen through Nav (home, tab, coursePage, courseTab), then wait with await until
 * the network answer is bound before asserting. Many then change the backend's tables or routes,
 * or stop it, and reload with reopen to reach the empty, error or no-network state. The last tests
 * call helper classes directly with hand-made input, without going through any screen.
 */
package app.callback;

import static com.tornevo.core.Nav.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.api.DialogBinding;
import app.click.BillingHelper;
import app.dispatch3.DispatchRunnable;
import app.dispatch4.MiscHandler;
import app.dispatch4.TaggedHolder;
import backend.Backend;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.Appx;
import com.tornevo.core.Nav;
import com.tornevo.core.R;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.fragment.AccountFragment;
import com.tornevo.core.fragment.CaListFragment;
import com.tornevo.core.fragment.EPSpecialFragment;
import com.tornevo.core.fragment.GeneralFragment;
import com.tornevo.core.fragment.LiveMyCourseFragment;
import com.tornevo.core.fragment.MaterialFragment;
import com.tornevo.core.fragment.TeacherCoursesFragment;
import com.tornevo.core.fragment.TestTermsFragment;
import com.tornevo.core.fragment.UserStatusFragment;
import com.tornevo.core.fragment.YoutubeVideoFragment;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.viewmodel.DoubtsViewModel;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import listener.DownloadListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import registry.HolderRegistry;
import support2.DownloadSupport;
import youtube.YoutubeKeyStore;

/** The dispatchers' app jobs, each from the screen or caller that starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherJobsTest {
    /**
     * The backend each test talks to, set fresh in setUp and passed to Nav.stop in tearDown. Tests
     * add rows, replace routes or stop it to force other answers from the same screen.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Nav.start();
    }

    @After
    public void tearDown() throws Exception {
        Nav.stop(backend);
        // Emptied after every test because the billing test adds a purchase to it, so an entry
        // from one test is never seen by the next.
        d_2.owned.clear();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    /** Shows the fragment's screen anew, so that it loads again. */
    private static void reopen(FragmentActivity activity, Fragment fragment) {
        // Both transactions use commitNow, so each finishes before the next line. Detaching
        // removes the fragment's view and attaching builds it again, which runs the fragment's
        // loading code a second time against the backend's current state.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    /**
     * Hosts the fragment alone in the content view of a new CustomAppCompatActivity. The arguments
     * are set before the fragment is added, so its creation code already sees them, and commitNow
     * has it running by the time it is returned.
     */
    private static <T extends Fragment> T show(T fragment, Bundle args) {
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(CustomAppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void profileTabShowsDetailsAndStateAndSavesTheName() throws Exception {
        // Signs in first so the profile has a user to load. The @Config qualifiers give a
        // phone-sized screen, which the reachability loop below checks against.
        Nav.signIn();
        MainActivity activity = Nav.home();
        AccountFragment account = (AccountFragment) Nav.tab(activity, R.id.bottom_nav_profile, "Profile");
        // The account screen's first child fragment is the general details page; the status page
        // is its second child, as the status test shows.
        GeneralFragment general = (GeneralFragment) account.getChildFragmentManager().getFragments().get(0);
        // A non-empty name shows the user details have arrived and been bound, so the assertions
        // below read loaded data.
        await(() -> general.binding.nameText.getText().length() > 0);
        // On a phone the page scrolls to each of its parts; the password shows masked
        for (View part : new View[] {general.binding.info.row7, general.binding.info.row8, general.binding.passwordInput, general.binding.nameField,
                general.binding.saveNameButton, general.binding.editButton, account.statusPanel.root}) {
            Nav.assertReachable(part);
        }
        assertTrue(general.binding.passwordInput.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        assertEquals("Asha Verma", general.binding.info.titleText.getText().toString());
        assertEquals("New Delhi", general.binding.info.row2Value.getText().toString());
        assertEquals("Delhi", general.binding.info.label8.getText().toString());
        // userId 1 is also the id the doubts test writes under in the realtime database.
        assertEquals("1", general.userId);
        assertEquals("State: Delhi", account.header.titleText.getText().toString());
        assertEquals(View.VISIBLE, general.binding.aadhaarUploadButton.getVisibility());
        // Saving the edited name goes to the backend. The toast confirms the answer, and only then
        // is the new name expected in shared preferences under "name".
        general.binding.nameField.setText("Asha V");
        general.binding.saveNameButton.performClick();
        await(() -> "Name updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Asha V", general.sharedPreferences.getString("name", null));
        // The cross icon in the name form empties the field.
        general.binding.nameForm.crossImageView.performClick();
        assertEquals("", general.binding.nameField.getText().toString());
        // Settings first opens a dialog; its action button starts the settings screen, and there
        // Preferred categories starts PreferenceCategoryActivity.
        Nav.click(account.requireView(), "Settings");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.action_button).performClick();
        android.app.Activity settings = Nav.next(activity);
        Nav.click(settings.getWindow().getDecorView(), "Preferred categories");
        assertEquals(com.tornevo.core.activity.PreferenceCategoryActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileWithoutSessionLogsOut() throws Exception {
        // No sign-in here, and the session is expired before the tab opens. Profile must then
        // finish the home activity and tell the user to log in again.
        MainActivity activity = Nav.home();
        Nav.expireSession();
        Nav.tab(activity, R.id.bottom_nav_profile, "Profile");
        await(activity::isFinishing);
        assertEquals("Session expired, please log in again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadsTabListsNotesOrTellsTheFailure() throws Exception {
        MainActivity activity = Nav.home();
        MaterialFragment materials = (MaterialFragment) Nav.tab(activity, R.id.bottom_nav_downloads, "Downloads");
        await(() -> materials.adapter != null);
        // The backend's notes table holds two items by default, so the no-data view stays hidden.
        assertEquals(2, materials.adapter.getItemCount());
        assertEquals(View.GONE, materials.noDataView.getVisibility());
        // a server error that answers after the tab was left is still told on the tab's view
        java.util.concurrent.CountDownLatch answer = new java.util.concurrent.CountDownLatch(1);
        // The route blocks the backend's request thread on the latch, so the answer can be held
        // back until the user has left the tab. It then throws, which the app reports as a server
        // error rather than a network one.
        backend.route("get/notes_list", r -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
            }
            throw new IllegalStateException("down");
        });
        // Order matters: reload to send the blocked request, switch to Home, and only then let the
        // request answer.
        reopen(activity, materials);
        Nav.tab(activity, R.id.bottom_nav_home, "Home");
        answer.countDown();
        await(() -> "Something went wrong, please try later".equals(materials.errorText.getText().toString()));
        MaterialFragment again = (MaterialFragment) Nav.tab(activity, R.id.bottom_nav_downloads, "Downloads");
        // With the backend stopped the request cannot connect, which the tab reports as a network
        // issue instead of the server-error text above.
        backend.stop();
        reopen(activity, again);
        await(() -> "Network issue, please check your connection".equals(again.errorText.getText().toString()));
    }

    @Test
    public void feedTabListsDailyCurrentAffairsAndRefreshes() throws Exception {
        MainActivity activity = Nav.home();
        CaListFragment feed = (CaListFragment) Nav.tab(activity, R.id.bottom_nav_feed, "Feed");
        await(() -> feed.caAdapter != null);
        assertEquals(2, feed.caAdapter.getItemCount());
        Nav.click(feed.requireView(), "RBI keeps the repo rate unchanged");
        assertEquals("RBI keeps the repo rate unchanged", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Setting type to 1 on the third current-affairs record brings it into the feed, so the
        // refresh must list three items where two were shown before.
        backend.table("currentAffairs").get(2).addProperty("type", "1");
        // Cleared so the wait below can tell when the refresh has built a new adapter.
        feed.caAdapter = null;
        // TaggedHolder built with the feed and tag 0 runs the feed's refresh as a pull would. The
        // spinner must be stopped once the new list is in.
        new TaggedHolder(feed, 0).onRefresh();
        await(() -> feed.caAdapter != null);
        assertEquals(3, feed.caList.size());
        assertFalse(feed.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void myCoursesTabListsUpcomingLiveClassesOrShowsNoNetwork() throws Exception {
        MainActivity activity = Nav.home();
        LiveMyCourseFragment live = (LiveMyCourseFragment) Nav.tab(activity, R.id.bottom_nav_my_courses, "My Courses");
        await(() -> live.adapter != null);
        assertEquals(2, live.adapter.getItemCount());
        // An empty records table must give the no-data layout; a stopped backend must give the
        // no-network layout and hide the list.
        backend.table("records").clear();
        reopen(activity, live);
        await(() -> live.noDataLayout.getVisibility() == View.VISIBLE);
        backend.stop();
        reopen(activity, live);
        await(() -> live.noNetworkLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, live.recyclerView.getVisibility());
    }

    @Test
    public void homeTabPagesExamSpecials() throws Exception {
        MainActivity activity = Nav.home();
        EPSpecialFragment specials = (EPSpecialFragment) Nav.tab(activity, R.id.bottom_nav_home, "Home");
        // Waits for the first page to finish. The backend holds two exam specials, so both the
        // reported total and the loaded items are two.
        await(() -> !specials.adapter.isLoading);
        assertEquals(2, specials.totalCount);
        assertEquals(2, specials.adapter.items.size());
        // itemList is read through the class, so it is static and shared by every
        // EPSpecialFragment.
        assertEquals("SSC CGL 2026 notification explained", EPSpecialFragment.itemList.get(0).getTitle());
        assertEquals("SSC CGL 2026 notification explained", ((app.ui.binding.ExamSpecialItemBinding) Nav.row(specials.binding.recyclerView, 0)).titleView.getText().toString());
        // The reply is a JSON body whose status field is 500. Only the presence of a toast is
        // checked, not its text.
        backend.route("get/examspecialv2", r -> com.google.gson.JsonParser.parseString("{\"status\": 500, \"message\": \"down\"}"));
        specials.loadPage();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // isLoading must come back to false after a server error here, and after the network
        // failure below.
        assertFalse(specials.adapter.isLoading);
        backend.stop();
        specials.loadPage();
        await(() -> "Network issue, please check your connection".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(specials.adapter.isLoading);
    }

    @Test
    public void testTermsPageLoadsTheTermsOrTellsTheError() throws Exception {
        Nav.signIn();
        Bundle args = new Bundle();
        args.putInt("testTitleId", 1);
        TestTermsFragment terms = show(new TestTermsFragment(), args);
        await(() -> shadowOf(terms.binding.webView).getLastLoadedUrl() != null);
        // A terms id the backend knows loads backend.url() + "terms/1" straight into the web view.
        assertEquals(backend.url() + "terms/1", shadowOf(terms.binding.webView).getLastLoadedUrl());
        // The same Bundle is reused with id 99, for which the backend gives no terms, so the page
        // shows the generic error text instead of loading a URL.
        args.putInt("testTitleId", 99);
        TestTermsFragment missing = show(new TestTermsFragment(), args);
        await(() -> missing.binding.errorText.getVisibility() == View.VISIBLE);
        assertEquals("Something went wrong, please try later", missing.binding.errorText.getText().toString());
    }

    @Test
    public void profileStatusShowsTheContentOfAFilledAccountAndHidesItForABlankOne() throws Exception {
        Nav.signIn();
        AccountFragment filled = (AccountFragment) Nav.tab(Nav.home(), R.id.bottom_nav_profile, "Profile");
        UserStatusFragment status = (UserStatusFragment) filled.getChildFragmentManager().getFragments().get(1);
        // Waits until the USER_DETAILS preference contains the user's name, showing the status
        // page has stored the answer.
        await(() -> status.sharedPreferences.getString("USER_DETAILS", "").contains("Asha Verma"));
        assertFalse(status.isBlank);
        assertEquals(View.VISIBLE, status.binding.contentLayout.getVisibility());
        // The status fragment is placed in the account screen's status panel frame.
        assertEquals(status.getId(), filled.statusPanel.frameLayout.getId());
        // Flagging the user as blank on the backend, then opening a new home screen and Profile
        // tab, makes the status page hide its content layout.
        backend.table("users").get(0).addProperty("isBlank", true);
        AccountFragment blank = (AccountFragment) Nav.tab(Nav.home(), R.id.bottom_nav_profile, "Profile");
        UserStatusFragment blankStatus = (UserStatusFragment) blank.getChildFragmentManager().getFragments().get(1);
        await(() -> blankStatus.isBlank);
        assertEquals(View.GONE, blankStatus.binding.contentLayout.getVisibility());
    }

    @Test
    public void youtubeKeyBecomesActiveOrIsReportedOutOfQuota() throws Exception {
        com.tornevo.core.fragment.YoutubeClassFragment classes = Nav.courseTab(Nav.coursePage(0), "Classes");
        await(() -> classes.classAdapter != null);
        // Opening the class, then its More from this channel link, leads to the channel page. That
        // page must settle on key-alpha as the active key and list the channel's two videos.
        YoutubeVideoFragment channel = Nav.clickInPlace(Nav.clickInPlace(classes, "Number system in 30 minutes"), "More from this channel");
        await(() -> "key-alpha".equals(YoutubeKeyStore.activeKey));
        assertEquals(2, channel.videoList.getAdapter().getItemCount());
        Nav.click(channel.requireView(), "Current affairs live");
        Bundle args = new Bundle();
        args.putString("channelId", "UCsscmaths");
        args.putString("youtubeKey", "key-beta");
        // A channel page given key-beta directly must end with some message shown while the active
        // key stays key-alpha.
        YoutubeVideoFragment used = show(new YoutubeVideoFragment(), args);
        await(() -> used.messageText.getText().length() > 0);
        assertEquals("key-alpha", YoutubeKeyStore.activeKey);
    }

    @Test
    public void teacherCoursesRefreshWhenPulled() throws Exception {
        TeacherCoursesFragment teacher = Nav.courseTab(Nav.coursePage(0), "Teacher's courses");
        // The two texts are filled by separate requests. Clearing both lets the next wait tell
        // when both refreshes have answered again.
        await(() -> teacher.coursesText.getText().length() > 0 && teacher.driveText.getText().length() > 0);
        teacher.coursesText.setText("");
        teacher.driveText.setText("");
        // Both holders are called because the wait below needs both texts filled again.
        new app.core.support.DispatchHolder(0, teacher).onRefresh();
        new TaggedHolder(teacher, 23).onRefresh();
        await(() -> teacher.coursesText.getText().length() > 0 && teacher.driveText.getText().length() > 0);
        // The refreshed drive text ends with "courses".
        assertTrue(teacher.driveText.getText().toString().endsWith("courses"));
    }

    @Test
    public void interestedPaymentResultShowsTheSheetThatCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(CustomAppCompatActivity.class).setup().get();
        // DialogHost takes a lambda here, giving the dispatcher the activity on which it shows its
        // sheet.
        ui.DialogHost host = () -> activity;
        // Most generatePaymentLink arguments are null. The second request below differs only in a
        // null sixth argument, and that turns the answer into a toast mentioning submitted_phoneno
        // instead of a sheet.
        DialogBinding.getInstance().getApi().generatePaymentLink(null, "1", null, "3", "1", "9876543210", "499", null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null).enqueue((retrofit2.Callback) new CallbackDispatcher(host, 2));
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        BottomSheetDialog sheet = (BottomSheetDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ((Button) sheet.findViewById(2131365812)).performClick();
        // Clicking the sheet's button, found by its resource id, closes the sheet.
        assertFalse(sheet.isShowing());
        DialogBinding.getInstance().getApi().generatePaymentLink(null, "1", null, "3", "1", null, "499", null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null).enqueue((retrofit2.Callback) new CallbackDispatcher(host, 2));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("submitted_phoneno"));
    }

    @Test
    public void playBillingConnectsAndAnswersUnpaid() throws Exception {
        // The purchase for course_one is seeded before the course page opens. The wait then needs
        // both the product list filled and d_2.owned emptied again, with course_one first in the
        // list.
        d_2.owned.add(new Purchase("{\"productIds\":[\"course_one\"],\"purchaseToken\":\"tok1\"}"));
        BillingHelper billing = Nav.coursePage(0).paymentFlowHandler.getPlayBillingHelper();
        await(() -> !billing.getProductList().isEmpty() && d_2.owned.isEmpty());
        assertEquals("course_one", billing.getProductList().get(0).c);
        // onCancel must end in the billing-unavailable toast with error code 3, with nothing sent
        // to the log transport for it.
        billing.onCancel();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error Code - 3 | Message - Billing is unavailable.", ShadowToast.getTextOfLatestToast());
        assertTrue(((billinglog.LogTransport) billing.getBillingClient().logger.secondary).sent.isEmpty());
        // With field a of the billing client set to 0, b is handed a course_two purchase. One log
        // entry must then be sent, with failure code -1.
        billing.getBillingClient().a = 0;
        billing.b(new com.android.billingclient.api.i(0, ""), List.of(new Purchase("{\"productIds\":[\"course_two\"],\"purchaseToken\":\"tok2\"}")));
        assertEquals(-1, ((billinglog.LogTransport) billing.getBillingClient().logger.secondary).sent.get(0).failure.code);
    }

    @Test
    public void pendingDoubtsComeFromTheRealtimeDatabase() throws Exception {
        Nav.signIn();
        com.tornevo.core.fragment.MyDoubtsFragment tab = (com.tornevo.core.fragment.MyDoubtsFragment) Nav.tab(Nav.home(), R.id.bottom_nav_my_doubts, "My Doubts");
        DoubtsViewModel doubts = tab.viewModel;
        // Before any database data the pending list is empty and the title text shows.
        assertTrue(doubts.pendingDoubts.getValue().isEmpty());
        assertEquals(View.VISIBLE, tab.screen.titleText.getVisibility());
        // TreeMap keeps keys a, b and c in order when written under doubts/1, the signed-in user's
        // id.
        Map<String, Object> node = new TreeMap<>();
        node.put("a", Map.of("question", "first", "approvalFlag", 0));
        node.put("b", Map.of("question", "answered", "approvalFlag", 1));
        node.put("c", Map.of("question", "second", "approvalFlag", 0));
        FirebaseDatabase.getInstance().getReference("doubts/1").setValue(node);
        // Database callbacks are delivered on the main looper, so it is idled before the LiveData
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<DoubtsModel> pending = doubts.pendingDoubts.getValue();
        // Only approvalFlag 0 doubts are pending, so b is left out. The order is reversed from the
        // keys: c comes first and a second.
        assertEquals(2, pending.size());
        assertEquals("c", pending.get(0).getDoubtId());
        assertEquals("first", pending.get(1).getQuestion());
        // Idled again so the list adapter has taken the new LiveData value before its count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tab.screen.recyclerView.getAdapter().getItemCount());
        tab.refresh.setRefreshing(true);
        // SwipeRefreshLayout keeps its listener in the private mListener field. Reading it by
        // reflection calls the screen's real refresh without a swipe gesture.
        java.lang.reflect.Field pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(tab.refresh)).onRefresh();
        // After the refresh the spinner stops and the same two doubts are still pending.
        await(() -> !tab.refresh.isRefreshing());
        assertEquals(2, doubts.pendingDoubts.getValue().size());
    }

    @Test
    public void fileDownloadReportsTheFileOrTheFailure() throws Exception {
        // Collects, in call order, what the listener is given: the File on success, the exception
        // on failure.
        List<Object> told = new ArrayList<>();
        DownloadListener listener = new DownloadListener() {
            public void onDownloaded(File file, String url) {
                told.add(file);
            }

            public void onProgress(int done, int total) {
            }

            public void onFailed(Exception e) {
                told.add(e);
            }
        };
        // The listener is reached through a Handler on the main looper, hence the idle after each
        // run before told is read.
        DownloadSupport support = new DownloadSupport(Appx.instance, new Handler(Looper.getMainLooper()), listener);
        // Deleted first, so a file left by an earlier run cannot pass the size check.
        new File(Appx.instance.getFilesDir(), "ca.json").delete();
        // run is called directly on the test thread rather than on a new thread.
        new DispatchRunnable(support, "ca.json", backend.url() + "get/currentaffairs", 11).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((File) told.get(0)).length() > 0);
        // With the backend stopped the second download must hand an IOException to onFailed.
        backend.stop();
        new DispatchRunnable(support, "other.json", backend.url() + "get/currentaffairs", 11).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(told.get(1) instanceof java.io.IOException);
        // the failed download leaves no file, so the next request fetches it again
        assertFalse(new File(Appx.instance.getFilesDir(), "other.json").exists());
    }

    @Test
    public void holderFanOutReachesEachHolderOnce() {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy Holder records the name of every method called on it. Registering it in
        // HolderRegistry.holders shows what the static fan-out calls reach.
        HolderRegistry.holders.add((HolderRegistry.Holder) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HolderRegistry.Holder.class}, (proxy, method, args) -> calls.add(method.getName())));
        TaggedHolder.broadcast();
        TaggedHolder.spreadArgs(1, 2);
        // Cleared before the assertion so the proxy does not stay registered for later tests.
        HolderRegistry.holders.clear();
        // Each fan-out call reaches the holder exactly once, and in call order.
        assertEquals(List.of("broadcast", "spreadArgs"), calls);
    }

    @Test
    public void eventParamsStoreTheNextKeysAfterOneAlreadyStored() {
        // Cleared so only what the two calls below add is checked.
        B4.v_2.d.clear();
        java.util.LinkedHashMap<String, String> params = new java.util.LinkedHashMap<>();
        params.put("em", "asha@example.com");
        app.core.support.DispatchHolder.storeEventParams(params);
        // The second call passes the same map again, now holding ph after em, which the first call
        // already stored. ph must still be stored.
        params.put("ph", "9876543210");
        app.core.support.DispatchHolder.storeEventParams(params);
        assertTrue(B4.v_2.d.containsKey("ph"));
    }

    @Test
    public void aCompositionThatFailedBeforeMergesNothing() {
        cache.Composition failed = new cache.Composition();
        // Marks the composition as having failed before. The finally removes it again, whatever
        // the merge does, so the static set is left as it was.
        crash.CrashReporter.failedTypes.add(failed);
        java.util.HashMap<Object, Object> entries = new java.util.HashMap<>();
        try {
            new app.dispatch5.DispatchHolder(entries, 0).mergeComposition(failed);
        } finally {
            crash.CrashReporter.failedTypes.remove(failed);
        }
        // A composition on the failed list adds nothing to the entries map.
        assertTrue(entries.isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void decoderPoolRecyclesOnceTheDecoderInUseIsReleased() throws Exception {
        // The casts below show that primary is the pool's Semaphore and secondary its map from
        // decoder to in-use flag.
        app.core.support.TaggedHolder2 pool = new app.core.support.TaggedHolder2(17);
        // A 4x4 bitmap compressed to PNG in memory gives a real BitmapRegionDecoder to put in the
        // pool.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        android.graphics.BitmapRegionDecoder decoder = android.graphics.BitmapRegionDecoder.newInstance(new java.io.ByteArrayInputStream(png.toByteArray()), false);
        ((java.util.concurrent.ConcurrentHashMap<Object, Boolean>) pool.secondary).put(decoder, false);
        ((java.util.concurrent.Semaphore) pool.primary).release();
        // The decoder was put in with flag false and one permit was released, so acquireDecoder
        // hands back that same decoder.
        assertTrue(decoder == pool.acquireDecoder());
        // recycleAll runs on its own daemon thread because it blocks while the decoder is in use.
        // The loop sleeps until that thread is parked in WAITING.
        Thread recycling = new Thread(() -> app.core.support.TaggedHolder2.recycleAll(pool));
        recycling.setDaemon(true);
        recycling.start();
        while (recycling.getState() != Thread.State.WAITING) {
            Thread.sleep(10);
        }
        // Releasing the decoder from a second thread unblocks recycleAll, which must then finish
        // and leave the pool empty. The 5000 ms join limit keeps a hang from stalling the test.
        Thread releasing = new Thread(() -> app.core.support.TaggedHolder2.release(pool, decoder));
        releasing.setDaemon(true);
        releasing.start();
        recycling.join(5000);
        assertFalse(recycling.isAlive());
        assertTrue(app.core.support.TaggedHolder2.isEmpty(pool));
    }

    @Test
    public void listPreferenceSummaryIsTheChosenEntry() {
        androidx.preference.ListPreference preference = new androidx.preference.ListPreference(Appx.instance);
        preference.setEntries(new CharSequence[] {"Hindi", "English"});
        preference.setEntryValues(new CharSequence[] {"hi", "en"});
        // Expected summary text is Not set while no value is chosen. After setValue("en") it is
        // the entry paired with that value, English.
        assertEquals("Not set", new MiscHandler(0).b(preference).toString());
        preference.setValue("en");
        assertEquals("English", new MiscHandler(0).b(preference).toString());
    }

    @Test
    public void sliderPagesSpinInPlace() {
        View page = new View(Appx.instance);
        // A page at position 0.25 is expected at scale 0.75 and rotation -90. A page at -0.75 is
        // hidden.
        MiscHandler.getInstance().i(page, 0.25f);
        assertEquals(0.75f, page.getScaleX(), 0.001f);
        assertEquals(-90f, page.getRotation(), 0.001f);
        MiscHandler.getInstance().i(page, -0.75f);
        assertEquals(View.GONE, page.getVisibility());
    }
}
