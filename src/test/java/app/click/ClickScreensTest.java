/*
 * Clicks through the app's screens under Robolectric and checks which activity each click starts
 * and with which id, or what dialog, toast or list it shows. Every test runs against a backend
 * that Nav.start creates in setUp and Nav.stop ends in tearDown, and some change its tables or the
 * realtime database first. started reads each launch as class name and id extra, while chat and
 * message open a course chat and lay out its rows. Rows are measured and laid out before clicking
 * because a RecyclerView creates its child views only at layout.
 */
package app.click;

import static com.tornevo.core.Nav.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.MathQuestionBinding;
import backend.Backend;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NavigationActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.adapter.DownloadAdapter;
import com.tornevo.core.Nav;
import com.tornevo.core.adapter.StudyMaterialViewHolder;
import com.tornevo.core.R;
import com.tornevo.core.fragment.ChatSearchFragment;
import com.tornevo.core.fragment.CourseListFragment;
import com.tornevo.core.fragment.FolderSearchFragment;
import com.tornevo.core.fragment.FullSolutionFragment;
import com.tornevo.core.model.NewDownloadModel;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the app's course, search, pop-up, download, material, chat and record clicks open. */
@RunWith(RobolectricTestRunner.class)
public class ClickScreensTest {
    /**
     * The backend for the current test; tests add rows to its tables before opening a screen.
     */
    private Backend backend;
    /**
     * The app's preferences file, read to check stored app configuration and up-sell items.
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

    /**
     * Parses a model with Gson, used to build adapter items by hand.
     */
    private static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * Returns "ClassName:id" for the next start, or "ClassName:null" when there is no id extra.
     * getNextStartedActivity takes the intent off the shadow's queue, so two calls read two
     * different starts.
     */
    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName() + ":" + intent.getStringExtra("id");
    }

    @Test
    public void aFolderCardListsItsCoursesSearchedByNameWhoseCardOpensTheCoursePage() throws Exception {
        // Marking course 3 as featured gives the home strip three cards; the third card opens that
        // course's folder page.
        backend.table("courses").get(3).addProperty("featured", true);
        MainActivity home = Nav.home();
        LinearLayout strip = home.findViewById(R.id.course_strip);
        await(() -> strip.getChildCount() == 3);
        strip.getChildAt(2).performClick();
        FolderCourseDetailActivity folder = Nav.next(home);
        // The folder lists one course before any search.
        await(() -> folder.list.getAdapter().getItemCount() == 1);
        FolderSearchFragment search = (FolderSearchFragment) folder.getSupportFragmentManager().getFragments().get(0);
        // Typing a name that matches nothing filters the list at once, before the search button is
        // pressed.
        search.searchBox.setText("physics");
        assertEquals(0, folder.list.getAdapter().getItemCount());
        // After the search button, NEET Biology is clickable again, so the list is back in full.
        search.requireView().findViewById(R.id.cmd_search).performClick();
        Nav.click(folder.list, "NEET Biology");
        // The course card opens FolderNewCourseDetailActivity with id 5.
        assertEquals(FolderNewCourseDetailActivity.class.getName() + ":5", started(folder));
    }

    @Test
    public void drawerListsOpenTheirCoursesPages() throws Exception {
        MainActivity home = Nav.home();
        NavigationActivity menu = Nav.menu(home);
        // Each of the three drawer entries opens a CourseActivity with more than one course, where
        // SSC CGL Complete Course opens its page with id 1.
        for (String title : new String[] {"All courses", "Installment courses", "Featured courses"}) {
            Nav.click(menu.drawerLayout, title);
            CourseActivity list = Nav.next(menu);
            await(() -> list.list.getAdapter().getItemCount() > 1);
            Nav.click(list.list, "SSC CGL Complete Course");
            assertEquals(FolderNewCourseDetailActivity.class.getName() + ":1", started(list));
        }
    }

    @Test
    public void coursePageCategoryLinkListsCoursesUnderTheCategorysTitle() throws Exception {
        FolderNewCourseDetailActivity page = Nav.coursePage(0);
        // The More in SSC link opens a category list titled SSC that includes SSC CGL Complete
        // Course.
        Nav.click(page.links, "More in SSC");
        CategorizedCourseActivity category = Nav.next(page);
        await(() -> category.list.getAdapter().getItemCount() > 0);
        assertEquals("SSC", ((TextView) category.findViewById(R.id.list_title)).getText().toString());
        Nav.click(category.list, "SSC CGL Complete Course");
    }

    @Test
    public void searchShowsOnlyTheCoursesNamed() throws Exception {
        // The teacher page is started directly with teacherId 2, not from a course page.
        TeacherDetailsActivity teacher = Robolectric.buildActivity(TeacherDetailsActivity.class, new Intent().putExtra("teacherId", "2")).setup().get();
        await(() -> teacher.list.getAdapter().getItemCount() > 1);
        ((TextView) teacher.findViewById(R.id.txt_search_query)).setText("bank");
        teacher.findViewById(R.id.cmd_search).performClick();
        // Searching bank leaves a single course.
        assertEquals(1, teacher.list.getAdapter().getItemCount());
        Nav.click(teacher.list, "Bank PO Prelims");
    }

    @Test
    public void homePopUpCouponIsAppliedAtTheNextCheckout() throws Exception {
        MainActivity home = Nav.home();
        // The pop-up comes only once the app configuration is stored in preferences, so the wait
        // checks both.
        await(() -> ShadowDialog.getLatestDialog() != null && prefs.contains("APP_CONFIGURATION"));
        Dialog popUp = ShadowDialog.getLatestDialog();
        popUp.findViewById(R.id.action_button_one).performClick();
        assertFalse(popUp.isShowing());
        assertEquals("Coupon SAVE10 will be applied at checkout", ShadowToast.getTextOfLatestToast());
        // APP_CONFIGURATION is replaced with empty basic and testPass sections before the course
        // page opens; the coupon kept from the pop-up must still be applied at checkout.
        prefs.edit().putString("APP_CONFIGURATION", "{\"basic\":{},\"testPass\":{}}").commit();
        FolderNewCourseDetailActivity page = Robolectric.buildActivity(FolderNewCourseDetailActivity.class, new Intent().putExtra("id", "3")).setup().get();
        await(() -> page.buyButton.isEnabled());
        // Course 3's card shows its category, Banking, in the multi strap's secondary text view.
        assertEquals("Banking", ((TextView) ((app.dispatch5.MultiHolder) page.card.includedMultiStrap).secondary).getText().toString());
        await(() -> page.linkedList.itemList.getAdapter() != null);
        // The linked course, priced at zero, opens its own page with id 2.
        Nav.click(page.linkedList.itemList, "Quant Crash Course \u20B90");
        assertEquals(FolderNewCourseDetailActivity.class.getName() + ":2", started(page));
        page.buyButton.performClick();
        // Buying shows the pop-up's coupon in the payments label as applied.
        await(() -> page.paymentsBinding.labelText.getText().toString().equals("Coupon SAVE10 applied"));
    }

    @Test
    public void dialogButtonsOpenSettingsOrClose() {
        Activity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View close = new View(activity);
        Dialog dialog = new Dialog(activity);
        dialog.show();
        // A ClickHandler built with 0, the dialog and an AttachmentBinding closes the dialog and
        // starts SettingActivity with no id extra.
        new ClickHandler(0, dialog, new app.dialog.AttachmentBinding(activity)).onClick(close);
        assertFalse(dialog.isShowing());
        assertEquals(SettingActivity.class.getName() + ":null", started(activity));
        dialog.show();
        // A ClickHandler built with the activity, the dialog and 5 closes the dialog as well.
        new ClickHandler(activity, dialog, 5).onClick(close);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void upSellPickKeepsTheOffersAndOpensTheCourseOrIsDeclined() throws Exception {
        CourseListFragment list = (CourseListFragment) Nav.tab(Nav.home(), R.id.bottom_nav_courses, "Courses");
        await(() -> list.list.getAdapter() != null);
        // The full list size; the up-sell offers every course except the one clicked, so it holds
        // one fewer.
        int courses = list.list.getAdapter().getItemCount();
        Nav.click(list.list, "SSC CGL Complete Course");
        // Declining closes the dialog; clicking the course again must show it again.
        Nav.click(list.upSellDialog.getWindow().getDecorView(), "No thanks");
        assertFalse(list.upSellDialog.isShowing());
        Nav.click(list.list, "SSC CGL Complete Course");
        assertTrue(list.upSellDialog.isShowing());
        assertEquals(courses - 1, list.upSellBinding.recyclerView.getAdapter().getItemCount());
        list.upSellBinding.actionButton.performClick();
        assertFalse(list.upSellDialog.isShowing());
        // Accepting saves the offers as JSON under COURSE_UPSELL_ITEMS, one entry per offered
        // course, then opens the clicked course with id 1.
        assertEquals(courses - 1, new Gson().fromJson(prefs.getString("COURSE_UPSELL_ITEMS", null), List.class).size());
        assertEquals(FolderNewCourseDetailActivity.class.getName() + ":1", started(list.requireActivity()));
    }

    @Test
    public void homeTileWithoutAScreenSaysItIsComingSoon() throws Exception {
        // The added tile's value, jobs, opens no screen, so the tile answers with a Coming soon
        // toast.
        backend.table("content").add(com.google.gson.JsonParser.parseString("{\"id\": \"90\", \"kind\": \"tile\", \"title\": \"Job alerts\", \"value\": \"jobs\"}").getAsJsonObject());
        MainActivity home = Nav.home();
        LinearLayout tiles = home.findViewById(R.id.tile_strip);
        await(() -> tiles.getChildCount() > 3);
        Nav.click(tiles, "Job alerts");
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
    }

    /** The chat of the first featured course, from its page. */
    private static FolderCourseChatActivity chat(Map<String, Object> messages, int count) throws Exception {
        // Messages are written under chat/1 before the course page opens so the chat loads them.
        // count is how many rows to wait for.
        FirebaseDatabase.getInstance().getReference("chat").child("1").setValue(messages);
        FolderNewCourseDetailActivity page = Nav.coursePage(0);
        Nav.click(page.links, "Chat");
        FolderCourseChatActivity chat = Nav.next(page);
        await(() -> chat.messages.getAdapter().getItemCount() == count);
        return chat;
    }

    /** The chat's message row at the position, once its list is laid out. */
    private static View message(FolderCourseChatActivity chat, int position) {
        // A measure and a 500 by 2000 layout create the row views, so position is a child index
        // among the rows on screen.
        chat.messages.measure(0, 0);
        chat.messages.layout(0, 0, 500, 2000);
        return chat.messages.getChildAt(position);
    }

    @Test
    public void chatSearchShowsTheMessagesNamedAndClearShowsAll() throws Exception {
        FolderCourseChatActivity chat = chat(Map.of("a", Map.of("userComment", "Algebra class"), "b", Map.of("userComment", "Notes")), 2);
        ChatSearchFragment search = (ChatSearchFragment) chat.getSupportFragmentManager().getFragments().get(0);
        // Typing filters at once, ignoring case, to the one matching message. The search button
        // then clears both query and box and shows every message again.
        search.searchBox.setText("algebra");
        assertEquals(1, chat.messages.getAdapter().getItemCount());
        search.requireView().findViewById(R.id.cmd_search).performClick();
        assertEquals("", search.query);
        assertEquals("", search.searchBox.getText().toString());
        assertEquals(2, chat.messages.getAdapter().getItemCount());
    }

    @Test
    public void downloadedCoursesOpenTheirPage() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Three hand-made items: course_1 with courseId 1, course_2 with courseId 3, and course_2
        // without a courseId.
        List<NewDownloadModel> items = Arrays.asList(json("{\"type\":\"course_1\",\"courseId\":\"1\"}", NewDownloadModel.class),
                json("{\"type\":\"course_2\",\"courseId\":\"3\"}", NewDownloadModel.class), json("{\"type\":\"course_2\"}", NewDownloadModel.class));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        list.setAdapter(new DownloadAdapter(activity, items));
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 500, 1000);
        // course_1 opens the course page and course_2 the slider page, each with the item's
        // courseId.
        list.getChildAt(0).performClick();
        assertEquals(FolderNewCourseDetailActivity.class.getName() + ":1", started(activity));
        list.getChildAt(1).performClick();
        assertEquals(SliderCourseActivity.class.getName() + ":3", started(activity));
        list.getChildAt(2).performClick();
        // The item without a courseId hides the first child of its row.
        assertEquals(View.GONE, ((ViewGroup) list.getChildAt(2)).getChildAt(0).getVisibility());
    }

    @Test
    public void materialSavedFromTheViewerIsListedInDownloadsAndOpensWithItsKey() throws Exception {
        com.tornevo.core.fragment.MaterialFragment tab = (com.tornevo.core.fragment.MaterialFragment) Nav.tab(Nav.home(), R.id.bottom_nav_downloads, "Downloads");
        await(() -> tab.adapter != null);
        tab.recyclerView.measure(0, 0);
        tab.recyclerView.layout(0, 0, 500, 2000);
        ((StudyMaterialViewHolder) tab.recyclerView.findViewHolderForAdapterPosition(0)).cardPair.firstCard.performClick();
        // The first card of row 0 opens the free material in PdfViewerActivity, where the fab
        // saves it.
        PdfViewerActivity viewer = Nav.next(tab.requireActivity());
        viewer.binding.fab.performClick();
        await(() -> "Saved to Downloads".equals(ShadowToast.getTextOfLatestToast()));
        // A new Downloads tab lists the saved file first; opening it shows its title and a page
        // count of 1.
        com.tornevo.core.fragment.MaterialFragment again = (com.tornevo.core.fragment.MaterialFragment) Nav.tab(Nav.home(), R.id.bottom_nav_downloads, "Downloads");
        again.savedList.measure(0, 0);
        again.savedList.layout(0, 0, 500, 500);
        again.savedList.getChildAt(0).performClick();
        PdfViewerActivity saved = Nav.next(again.requireActivity());
        assertEquals("Algebra formulas", saved.binding.titleTextView.getText().toString());
        assertEquals("Pages: 1", saved.binding.infoTextView.getText().toString());
    }

    @Test
    public void downloadsTabFreeMaterialOpensAndPaidMaterialShowsItsPrice() throws Exception {
        MainActivity home = Nav.home();
        com.tornevo.core.fragment.MaterialFragment tab = (com.tornevo.core.fragment.MaterialFragment) Nav.tab(home, R.id.bottom_nav_downloads, "Downloads");
        await(() -> tab.adapter != null);
        tab.recyclerView.measure(0, 0);
        tab.recyclerView.layout(0, 0, 500, 2000);
        StudyMaterialViewHolder free = (StudyMaterialViewHolder) tab.recyclerView.findViewHolderForAdapterPosition(0);
        free.cardPair.firstCard.performClick();
        // Free material opens a screen whose url extra ends in files/algebra.pdf.
        assertTrue(shadowOf(home).getNextStartedActivity().getStringExtra("url").endsWith("files/algebra.pdf"));
        StudyMaterialViewHolder paid = (StudyMaterialViewHolder) tab.recyclerView.findViewHolderForAdapterPosition(1);
        paid.cardPair.firstCard.performClick();
        // Paid material shows its MRP, its offer price and its subtitle, and starts no activity
        // when tapped.
        assertEquals("MRP 99", paid.cardPair.firstTitle.getText().toString());
        assertEquals("\u20B949", paid.cardPair.secondTitle.getText().toString());
        assertEquals("Banking terms", paid.cardPair.subtitleText.getText().toString());
        assertTrue(shadowOf(home).getNextStartedActivity() == null);
        // The card, recycled for the free material, shows no price
        tab.adapter.bindViewHolder(paid, 0);
        // The two price texts are joined so that one check covers both.
        assertEquals("", paid.cardPair.firstTitle.getText().toString() + paid.cardPair.secondTitle.getText());
    }

    @Test
    public void chatAttachmentsOpenWhatTheyHold() throws Exception {
        // Four attachment types: video opens the player with its title and URL, pdf starts a
        // screen with the title extra, quiz opens TestActivity with quizId 1, and live_video opens
        // the player too.
        FolderCourseChatActivity chat = chat(Map.of(
                "a", Map.of("type", "video", "url", "v.mp4", "userComment", "Class 1"),
                "b", Map.of("type", "pdf", "url", "n.pdf", "userComment", "Notes"),
                "c", Map.of("type", "quiz", "quizTitleId", "1"),
                "d", Map.of("type", "live_video", "url", "live.m3u8", "userComment", "Live now")), 4);
        message(chat, 0).performClick();
        CustomExoPlayerActivity video = Nav.next(chat);
        assertEquals("Class 1", video.video.titleText.getText().toString());
        assertEquals("v.mp4", shadowOf(video.video.playerView).getLastLoadedUrl());
        message(chat, 1).performClick();
        assertEquals("Notes", shadowOf(chat).getNextStartedActivity().getStringExtra("title"));
        message(chat, 2).performClick();
        Intent quiz = shadowOf(chat).getNextStartedActivity();
        // Class name and quizId are joined so that one assertion checks both.
        assertEquals(TestActivity.class.getName() + "1", quiz.getComponent().getClassName() + quiz.getStringExtra("quizId"));
        message(chat, 3).performClick();
        assertEquals(CustomExoPlayerActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatQuizAnsweredByATapOpensItsFullSolutionAndSubmitShowsTheScore() throws Exception {
        FolderCourseChatActivity chat = chat(Map.of("c", Map.of("type", "quiz", "quizTitleId", "1")), 1);
        message(chat, 0).performClick();
        TestActivity quiz = Nav.next(chat);
        // Quiz 1 has two questions, and tapping C. 180 answers the first.
        await(() -> quiz.questions.size() == 2);
        Nav.click(quiz.questionRecycler, "C. 180");
        // While answering, the answered question does not open its solution
        quiz.questionRecycler.measure(0, 0);
        quiz.questionRecycler.layout(0, 0, 500, 1000);
        assertFalse(quiz.questionRecycler.findViewHolderForAdapterPosition(0).itemView.hasOnClickListeners());
        // In the review tab only the answered first question opens its full solution; the
        // unanswered second has no click listener.
        quiz.reviewTab.performClick();
        quiz.questionRecycler.measure(0, 0);
        quiz.questionRecycler.layout(0, 0, 500, 1000);
        assertFalse(quiz.questionRecycler.getChildAt(1).hasOnClickListeners());
        quiz.questionRecycler.getChildAt(0).performClick();
        // Idled so the solution fragment is in place before it is looked up by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MathQuestionBinding solution = ((FullSolutionFragment) quiz.getSupportFragmentManager().findFragmentByTag("FullSolutionFragment")).binding;
        // Title, answer line and the math view's loaded data are joined so one assertion checks
        // all three.
        assertEquals("15 x 12 =\nAnswer: C\n15 x 12 = 180", solution.titleTextView.getText() + "\n" + solution.examsTextView.getText() + "\n"
                + shadowOf(solution.mathView).getLastLoadDataWithBaseURL().data);
        // Submit asks for confirmation first. After confirming, the result dialog must show 1 mark
        // of 2, with one correct and none wrong.
        Nav.click(quiz.screen.getRoot(), "Submit");
        Nav.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Submit the test");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Quiz submitted: Marks 1 of 2\nCorrect 1, wrong 0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle() + ": "
                + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void voiceMessageIsRecordedThenSentAndPlays() throws Exception {
        FolderCourseChatActivity chat = chat(Map.of(), 0);
        // Without RECORD_AUDIO the first tap records nothing. Once granted, one tap starts
        // recording and the next stops it, sending the voice message as the chat's one row.
        chat.chat.recordButton.performClick();
        assertFalse(chat.recorder.getRecording());
        shadowOf(chat.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        chat.chat.recordButton.performClick();
        assertTrue(chat.recorder.getRecording());
        chat.chat.recordButton.performClick();
        assertFalse(chat.recorder.getRecording());
        await(() -> chat.messages.getAdapter().getItemCount() == 1);
        message(chat, 0).performClick();
        // The voice message row opens the player.
        assertEquals(CustomExoPlayerActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatRoomsOpenTheirRoom() throws Exception {
        // A room under chatRooms/1 is listed in the chat. Clicking it opens another chat activity
        // with id 10, whose messages list is the room binding's list.
        FirebaseDatabase.getInstance().getReference("chatRooms").child("1").setValue(Map.of("a", Map.of("id", "10", "title", "Doubts room")));
        FolderCourseChatActivity chat = chat(Map.of(), 0);
        Nav.click(chat.messages.getRootView(), "Doubts room");
        FolderCourseChatActivity room = Nav.next(chat);
        assertEquals("10", room.getIntent().getStringExtra("id"));
        assertSame(room.messages, room.room.messagesList);
    }

    @Test
    public void chatTextMessageIsSentToTheRoom() throws Exception {
        FolderCourseChatActivity chat = chat(Map.of(), 0);
        // Send adds the text as the first child of the new row and empties the input.
        chat.chat.messageInput.getInputEditText().setText("When is the next class?");
        Nav.click(chat.chat.messageInput, "Send");
        await(() -> chat.messages.getAdapter().getItemCount() == 1);
        assertEquals("When is the next class?", ((TextView) ((ViewGroup) message(chat, 0)).getChildAt(0)).getText().toString());
        assertEquals("", chat.chat.messageInput.getInputEditText().getText().toString());
    }

    @Test
    public void teacherCoursesCountOpensTheirListSearchedByName() throws Exception {
        // The teacher tab of the second course page; its courses count opens
        // UpTeacherDetailsActivity.
        com.tornevo.core.fragment.TeacherCoursesFragment tab = Nav.courseTab(Nav.coursePage(1), "Teacher's courses");
        await(() -> tab.coursesText.getText().toString().endsWith("courses"));
        tab.coursesText.performClick();
        com.tornevo.core.activity.UpTeacherDetailsActivity teacher = Nav.next(tab.requireActivity());
        await(() -> teacher.list.getAdapter().getItemCount() > 1);
        // Stars are compared by drawable resource id: the fourth is on before any tap.
        await(() -> shadowOf(teacher.rating.fourthImageView.getDrawable()).getCreatedFromResId() == android.R.drawable.btn_star_big_on);
        // After tapping the first star the fourth turns off and the teacher's stored rating on the
        // backend reads 3.4.
        teacher.rating.firstImageView.performClick();
        await(() -> shadowOf(teacher.rating.fourthImageView.getDrawable()).getCreatedFromResId() == android.R.drawable.btn_star_big_off);
        assertEquals("3.4", backend.table("teachers").get(1).get("rating").getAsString());
        ((TextView) teacher.findViewById(R.id.txt_search_query)).setText("bank");
        teacher.findViewById(R.id.cmd_search).performClick();
        assertEquals(1, teacher.list.getAdapter().getItemCount());
        Nav.click(teacher.list, "Bank PO Prelims");
    }

    @Test
    public void myCoursesClassControlsCloseOrRemoveTheClassFromTheList() throws Exception {
        com.tornevo.core.fragment.LiveMyCourseFragment live = (com.tornevo.core.fragment.LiveMyCourseFragment) Nav.tab(Nav.home(), R.id.bottom_nav_my_courses, "My Courses");
        await(() -> live.adapter != null);
        live.recyclerView.measure(0, 0);
        live.recyclerView.layout(0, 0, 500, 1000);
        // The same row is used in both rounds. A long click opens its class controls, whose column
        // of buttons is read from the dialog's content view.
        View row = live.recyclerView.getChildAt(0);
        for (boolean remove : new boolean[] {false, true}) {
            row.performLongClick();
            Dialog controls = ShadowDialog.getLatestDialog();
            ViewGroup column = (ViewGroup) ((ViewGroup) controls.findViewById(android.R.id.content)).getChildAt(0);
            // The first button closes the controls and leaves the row visible; the second closes
            // them and hides the row.
            column.getChildAt(remove ? 1 : 0).performClick();
            assertFalse(controls.isShowing());
            assertEquals(remove ? View.GONE : View.VISIBLE, row.getVisibility());
        }
    }
}
