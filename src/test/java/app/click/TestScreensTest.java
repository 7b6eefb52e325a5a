/*
 * Robolectric tests for the test and quiz screens: opening a paper from a course's Tests tab with
 * and without a purchase, starting a password-protected test, answering questions and switching
 * between the questions and review tabs, submitting for the backend's score, accepting OMR
 * instructions before the sheet opens, and sending question and quiz reports. Every test gets a
 * Backend from Nav.start and signs in as a user with id "1" before it runs, then stops the backend
 * afterwards. Results are checked on screen through toasts, dialogs and views, and in backend
 * tables such as "reports". The host helper attaches a single fragment to a bare FragmentActivity,
 * and laidOut forces a RecyclerView to create its row views.
 */
package app.click;

import static com.tornevo.core.Nav.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.api.DialogBinding;
import backend.Backend;
import com.google.gson.Gson;
import com.tornevo.core.Nav;
import com.tornevo.core.R;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.fragment.QuestionReportFragment;
import com.tornevo.core.fragment.QuizReportFragment;
import com.tornevo.core.fragment.TermsFragment;
import com.tornevo.core.fragment.TestSeriesFragment;
import com.tornevo.core.fragment.TestTermsFragment;
import com.tornevo.core.fragment.TestTitleListFragment;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tests and quizzes: paper cards, password start, the review tab, OMR sheets and question reports. */
@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {
    /**
     * Tests use url() to build expected addresses and table() to read stored reports or to clear
     * orders.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Nav.start();
        // Every test runs as a signed-in user whose JSON has id "1".
        Nav.signIn("{\"id\":\"1\"}");
    }

    @After
    public void tearDown() throws Exception {
        Nav.stop(backend);
    }

    /**
     * Builds the argument bundle from alternating key and value strings. For example, host(f,
     * "id", "6") puts id=6. An odd number of strings throws ArrayIndexOutOfBoundsException at
     * args[i + 1]. Because commitNow is used, the fragment's view exists when this returns.
     */
    private static <F extends Fragment> F host(F fragment, String... args) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < args.length; i += 2) {
            bundle.putString(args[i], args[i + 1]);
        }
        fragment.setArguments(bundle);
        // setup() takes the activity through create, start and resume, so the fragment committed
        // next reaches its resumed state at once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Measuring and laying out into a 500 by 2000 pixel box makes the RecyclerView attach its
        // first rows, so that position lookups and getChildAt succeed.
        list.measure(0, 0);
        list.layout(0, 0, 500, 2000);
        return list;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void coursePageScrollsToTheTabItShows() throws Exception {
        FolderNewCourseDetailActivity page = Nav.coursePage(0);
        TestSeriesFragment tests = Nav.courseTab(page, "Tests");
        await(() -> tests.adapter.getItemCount() == 2);
        // getGlobalVisibleRect returns false when no part of the view is on screen. On this 360 by
        // 640 dp screen, the assertion checks that the page scrolled the tab content into view.
        assertTrue(page.tabContent.getHeight() > 0);
        assertTrue(page.tabContent.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void paperCardNeedsThePurchaseThenOpensAFirstAttemptBelowItsTerms() throws Exception {
        FolderNewCourseDetailActivity coursePage = Nav.coursePage(0);
        // Waits for the page to know its purchase before the Tests tab is opened and a paper
        // tapped.
        await(() -> coursePage.purchaseId != null);
        TestSeriesFragment bought = Nav.courseTab(coursePage, "Tests");
        await(() -> bought.adapter.getItemCount() == 2);
        laidOut(bought.binding.recyclerView).getChildAt(0).performClick();
        await(() -> shadowOf(bought.requireActivity()).peekNextStartedActivity() != null);
        Intent test = shadowOf(bought.requireActivity()).getNextStartedActivity();
        // getIntExtra falls back to 0 when the extra is absent, so the assertion shows that mode
        // was sent and equals 1.
        assertEquals(1, test.getIntExtra("mode", 0));
        assertTrue(test.getStringExtra("paperUrl").startsWith("test/paper?id="));
        // Robolectric only records started intents, so the captured intent is replayed to build
        // TestActivity.
        TestActivity screen = Robolectric.buildActivity(TestActivity.class, test).setup().get();
        TestTermsFragment terms = (TestTermsFragment) screen.getSupportFragmentManager().getFragments().get(0);
        await(() -> shadowOf(terms.binding.webView).getLastLoadedUrl() != null);
        // The expected address is the backend url, then "terms/", then the testTitleId extra.
        assertEquals(backend.url() + "terms/" + test.getIntExtra("testTitleId", 0), shadowOf(terms.binding.webView).getLastLoadedUrl());
        await(() -> !screen.questions.isEmpty());
        // Once questions arrive, the report frame must hold a QuestionReportFragment.
        await(() -> screen.getSupportFragmentManager().findFragmentById(screen.reportFrame.getId()) instanceof QuestionReportFragment);

        // Emptying the orders table removes the purchase, so a freshly opened course page treats
        // the course as not bought.
        backend.table("orders").clear();
        TestSeriesFragment unbought = Nav.courseTab(Nav.coursePage(0), "Tests");
        await(() -> unbought.adapter.getItemCount() == 2);
        laidOut(unbought.binding.recyclerView).getChildAt(0).performClick();
        assertEquals("You have to purchase the course to view this TestSeries", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordTestStartsOnlyWithItsPassword() throws Exception {
        TestTitleListFragment tests = Nav.courseTab(Nav.coursePage(0), "Test list");
        await(() -> tests.list.getChildCount() == 2);
        // The second row is the password-protected test; tapping it shows a password dialog
        // instead of starting the test.
        tests.list.getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The password field is reached through the DialogBinding instance, while the start button
        // is the first child of the fragment's passwordForm action layout.
        EditText password = (EditText) DialogBinding.getInstance().passwordEdit;
        View start = tests.passwordForm.actionLayout.getChildAt(0);
        // Three attempts in order: an empty field gives a prompt, "guess" gives "Invalid
        // password", and "cgl2026" closes the dialog and starts TestActivity.
        start.performClick();
        assertEquals("Please enter the password to attempt the test", ShadowToast.getTextOfLatestToast());
        password.setText("guess");
        start.performClick();
        assertEquals("Invalid password", ShadowToast.getTextOfLatestToast());
        password.setText("cgl2026");
        start.performClick();
        assertFalse(dialog.isShowing());
        Intent test = shadowOf(tests.requireActivity()).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
    }

    @Test
    public void questionRowsTakeTheirExamStylesBackground() throws Exception {
        TestTitleListFragment tests = Nav.courseTab(Nav.coursePage(0), "Test list");
        await(() -> tests.list.getChildCount() == 2);
        tests.list.getChildAt(0).performClick();
        TestActivity test = Nav.next(tests.requireActivity());
        await(() -> test.questions.size() == 3);
        laidOut(test.questionRecycler);
        // getCreatedFromResId reports which drawable resource the row background was inflated
        // from; this paper's rows must use question_row_ui2.
        assertEquals(R.drawable.question_row_ui2, shadowOf(test.questionRecycler.getChildAt(0).getBackground()).getCreatedFromResId());
    }

    @Test
    public void boughtCourseOpensItsTestsWhosePasswordTestStartsWithItsPassword() throws Exception {
        com.tornevo.core.fragment.MyPurchasesFragment purchases = (com.tornevo.core.fragment.MyPurchasesFragment) Nav.tab(Nav.home(), R.id.bottom_nav_my_purchases, "My Purchases");
        await(() -> purchases.adapter.getItemCount() == 1);
        // Tapping the purchased course puts a TestTitleFragment in place of the purchases list;
        // its title counts the two tests.
        com.tornevo.core.fragment.TestTitleFragment tests = Nav.clickInPlace(purchases, "SSC CGL Complete Course");
        await(() -> tests.list.getChildCount() == 2);
        assertEquals("2 tests", tests.page.titleText.getText().toString());
        tests.list.getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) DialogBinding.getInstance().passwordEdit).setText("cgl2026");
        // The same password that works from the course page must also start the test from the
        // purchases path.
        tests.passwordForm.actionLayout.getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(TestActivity.class.getName(), shadowOf(tests.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void testIsTakenByTappingOptionsTheReviewShowsThePicksAndSubmitShowsTheBackendsScore() throws Exception {
        TestTitleListFragment tests = Nav.courseTab(Nav.coursePage(0), "Test list");
        await(() -> tests.list.getChildCount() == 2);
        tests.list.getChildAt(0).performClick();
        TestActivity test = Nav.next(tests.requireActivity());
        await(() -> test.questions.size() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        // Text sizes are in sp, so 16 times scaledDensity gives pixels. At xhdpi with the default
        // font scale that is 32 px, the size of the selected tab.
        assertEquals(16f * test.getResources().getDisplayMetrics().scaledDensity, test.questionsTab.getTextSize(), 0.01);
        // Scrolling far past the end brings the last question to the bottom of the list, and its
        // fourth option must have height and be visible.
        test.questionRecycler.scrollBy(0, 100000);
        ViewGroup last = (ViewGroup) test.questionRecycler.getChildAt(test.questionRecycler.getChildCount() - 1);
        View option = ((ViewGroup) last.getChildAt(1)).getChildAt(3);
        assertTrue(option.getHeight() > 0 && option.getGlobalVisibleRect(new Rect()));
        // Report names the question at the top of the list, which the last question reaches
        androidx.recyclerview.widget.LinearLayoutManager rows = (androidx.recyclerview.widget.LinearLayoutManager) test.questionRecycler.getLayoutManager();
        int top = rows.findFirstVisibleItemPosition();
        // With three questions and the list scrolled to its end, the first visible row is index 2,
        // the last question.
        assertEquals(2, top);
        Nav.click(test.reportFrame, "Report");
        ShadowDialog.getLatestDialog().findViewById(R.id.report_option_one).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.report_submit).performClick();
        // Report submission is asynchronous, so the test polls until the backend stores exactly
        // one report, then matches its questionId to the question at index 2.
        await(() -> backend.table("reports").size() == 1);
        assertEquals(test.questions.get(top).getId(), backend.table("reports").get(0).get("questionId").getAsString());
        // The review opens there, its tab marked, and still lists every question
        test.reviewTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, test.questionRecycler.getAdapter().getItemCount());
        // The review keeps the scroll position at row 2 and selects tab index 1.
        assertEquals(2, rows.findFirstVisibleItemPosition());
        assertEquals(1, test.screen.tabs.getSelectedTabPosition());
        test.questionsTab.performClick();
        // Picks option B on the first question and C on the second; the review rows later show
        // these letters.
        Nav.click(test.questionRecycler, "B. 30");
        Nav.click(test.questionRecycler, "C. 30");
        // A tap on a tab beside its word switches too
        ((View) test.reviewTab.getParent()).performClick();
        // The sizes swap after the switch: review 16 sp, questions 14 sp.
        assertEquals(16f * test.getResources().getDisplayMetrics().scaledDensity, test.reviewTab.getTextSize(), 0.01);
        assertEquals(14f * test.getResources().getDisplayMetrics().scaledDensity, test.questionsTab.getTextSize(), 0.01);
        shadowOf(Looper.getMainLooper()).idle();
        // 360 dp at xhdpi is 720 px, so a review row must span the full screen width.
        assertEquals(720, test.questionRecycler.getChildAt(0).getWidth());
        laidOut(test.questionRecycler);
        assertEquals("1. What is 20% of 150?: B", ((TextView) test.questionRecycler.getChildAt(0)).getText().toString());
        assertEquals("2. A price rises from 80 to 100. By what percent did it rise?: C", ((TextView) test.questionRecycler.getChildAt(1)).getText().toString());
        assertEquals("Test", ((Toolbar) test.screen.includedBar.getRoot()).getTitle().toString());
        // Questions shows the options again, the picks kept
        ((View) test.questionsTab.getParent()).performClick();
        laidOut(test.questionRecycler);
        // The first row's second option (B) is still checked, so the picks survive both tab
        // switches.
        assertTrue(((android.widget.RadioButton) ((ViewGroup) ((ViewGroup) test.questionRecycler.getChildAt(0)).getChildAt(1)).getChildAt(1)).isChecked());
        Nav.click(test.screen.getRoot(), "Submit");
        Dialog submit = ShadowDialog.getLatestDialog();
        // "Keep going" must dismiss the confirmation without finishing the screen. Only a second
        // Submit followed by "Submit the test" sends the answers.
        Nav.click(submit.getWindow().getDecorView(), "Keep going");
        assertFalse(submit.isShowing() || test.isFinishing());
        Nav.click(test.screen.getRoot(), "Submit");
        Nav.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Submit the test");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        // Joining the title and message with ": " lets one assertion check both. The figures come
        // from the backend: 2 marks of 6, one correct answer and one wrong.
        assertEquals("Test submitted: Marks 2 of 6\nCorrect 1, wrong 1", shadowOf(result).getTitle() + ": " + shadowOf(result).getMessage());
        Nav.click(result.getWindow().getDecorView(), "Done");
        // Dismissing the result with "Done" must finish the test screen.
        assertTrue(test.isFinishing());
    }

    @Test
    public void omrSheetOpensBelowTheTestsTermsOnceTheInstructionsAreAccepted() throws Exception {
        // Course page 1 has a single OMR test, whose title id is 3 as the expected terms address
        // shows.
        TestTitleListFragment tests = Nav.courseTab(Nav.coursePage(1), "Test list");
        await(() -> tests.list.getChildCount() == 1);
        tests.list.getChildAt(0).performClick();
        TestOmrInstructionsActivity instructions = Nav.next(tests.requireActivity());
        TermsFragment terms = (TermsFragment) instructions.getSupportFragmentManager().getFragments().get(0);
        await(() -> backend.url().concat("terms/3").equals(shadowOf(terms.binding.webView).getLastLoadedUrl()));
        // The instruction terms must be hosted inside entryLayout.
        assertSame(terms.requireView().getParent(), instructions.screen.entryLayout);
        ViewGroup root = instructions.screen.headerLayout;
        // The agree checkbox and the start button are found by position: the fourth and fifth
        // children of headerLayout.
        View agree = root.getChildAt(3), start = root.getChildAt(4);
        assertTrue(agree.getHeight() > 0 && start.getHeight() > 0);
        start.performClick();
        // Starting before the checkbox is ticked must only show a toast.
        assertEquals("Please accept the instructions", ShadowToast.getTextOfLatestToast());
        ((CheckBox) agree).setChecked(true);
        start.performClick();
        Intent sheet = shadowOf(instructions).getNextStartedActivity();
        assertEquals(TestOmrMainActivity.class.getName(), sheet.getComponent().getClassName());

        TestOmrMainActivity omr = Robolectric.buildActivity(TestOmrMainActivity.class, sheet).setup().get();
        Nav.click(omr.screen.getRoot(), "Question paper");
        Intent pdf = shadowOf(omr).getNextStartedActivity();
        // Concatenating the class name with the "url" extra compares both in one assertion:
        // PdfViewerActivity at the backend url plus "test/paper?id=3".
        assertEquals(PdfViewerActivity.class.getName() + backend.url() + "test/paper?id=3", pdf.getComponent().getClassName() + pdf.getStringExtra("url"));
        Nav.click(omr.screen.getRoot(), "Submit");
        Dialog sheetDialog = ShadowDialog.getLatestDialog();
        Nav.click(sheetDialog.getWindow().getDecorView(), "Cancel");
        // Cancel must close the dialog and leave the sheet open.
        assertFalse(sheetDialog.isShowing() || omr.isFinishing());
        Nav.click(omr.screen.getRoot(), "Submit");
        Nav.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Submit the OMR sheet");
        // Confirming with "Submit the OMR sheet" must finish the sheet screen.
        assertTrue(omr.isFinishing());
    }

    @Test
    public void quizReportNeedsAnIssuePicked() {
        // Hosted with no arguments; the quiz model is set directly once the view exists.
        QuizReportFragment report = host(new QuizReportFragment());
        report.quiz = new Gson().fromJson("{\"id\":\"6\"}", QuizQuestionsModel.class);
        // A tap on the fragment's root view opens the report dialog.
        report.getView().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.report_submit).performClick();
        // Submitting with no issue chosen must be refused with a toast.
        assertEquals("Select an issue", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.report_option_two).performClick();
        // Choosing the second issue fills the comment field with that issue's text.
        assertEquals("The answer is wrong", ((TextView) dialog.findViewById(R.id.report_comment)).getText().toString());
        dialog.findViewById(R.id.report_submit).performClick();
        // With an issue chosen, submitting shows the success toast and closes the dialog.
        assertEquals("Report Submitted Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void questionReportSendsThePickedIssue() {
        QuestionReportFragment report = host(new QuestionReportFragment());
        report.question = new Gson().fromJson("{\"id\":\"1\"}", QuestionResponseModel.class);
        report.getView().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.report_option_one).performClick();
        dialog.findViewById(R.id.report_submit).performClick();
        assertEquals("Report Submitted Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // Idling the main looper runs any work the submit posted before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
