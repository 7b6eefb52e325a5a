/*
 * Drives a live poll manager under Robolectric against a database whose poll and vote nodes are
 * cleared before each test. A test writes a poll under a class key and drains the main looper so
 * listeners fire. It then lays out and clicks option rows and reads the stored vote back. Two
 * tests reach the manager through a meeting joined after starting a backend. The other two build
 * it directly on a bare activity, with a portrait section and, when asked, a landscape one. Every
 * test ends by leaving the current meeting, and by stopping the backend when one was started.
 */
package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.api.DialogBinding;
import app.ui.binding.PollSectionBinding;
import backend.Backend;
import com.tornevo.core.Nav;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import us.zoom.sdk.InMeetingService;
import app.ui.binding.RecyclerOnlyBinding;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.R;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LivePollManagerTest {
    /**
     * Plain host activity: its shared preferences hold the signed-in student, and its inflater
     * builds the poll views.
     */
    private Activity activity;
    /**
     * Root of posted polls; each class key holds one active_poll_data child, which post
     * overwrites.
     */
    private DatabaseReference polls;
    /**
     * Root of votes, laid out as class key / poll created_at / voter id, the path that myVote
     * reads and the leaderboard test writes.
     */
    private DatabaseReference votes;
    /**
     * Set only when meeting() runs, so leave() stops a backend only then; it stays null in tests
     * that call start().
     */
    private Backend backend;

    /** The student's details as sign-in keeps them; no poll or vote left from another test. */
    @Before
    public void signIn() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Id 7 in the stored user is the slot myVote reads; the name is what leaderboard rows
        // show.
        activity.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE).edit().putString("USER_DETAILS", "{\"id\":\"7\",\"name\":\"Asha\"}").commit();
        polls = FirebaseDatabase.getInstance().getReference("live_class_polls");
        votes = FirebaseDatabase.getInstance().getReference("live_class_poll_votes");
        // Both roots are cleared so a poll or vote written by an earlier test cannot show up in
        // this one.
        polls.setValue(null);
        votes.setValue(null);
    }

    @After
    public void leave() throws Exception {
        // Runs for every test, including those that built the manager without a meeting.
        InMeetingService.getInstance().leaveCurrentMeeting(false);
        if (backend != null) Nav.stop(backend);
    }

    /** My Courses → the meeting class → its meeting, joined under a typed name by the student signed in at the backend. */
    private MyMeetingActivity meeting() throws Exception {
        // The backend starts first because the sign-in call below goes through it; the returned
        // token is stored as TOKEN before navigating.
        backend = Nav.start();
        activity.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE).edit().putString("TOKEN", DialogBinding.getInstance().getApi()
                .signInUser("asha@example.com", "secret1", "fcm", "device").execute().body().getData().getToken()).commit();
        return Nav.meeting();
    }

    private PollSectionBinding section(LinearLayout parent) {
        // Inflated with attachToRoot false and then added by hand, so the returned root is the
        // section itself rather than parent.
        View root = activity.getLayoutInflater().inflate(R.layout.poll_section, parent, false);
        parent.addView(root);
        return new PollSectionBinding(root, root.findViewById(R.id.poll_question), root.findViewById(R.id.poll_arrow), root.findViewById(R.id.poll_options));
    }

    /**
     * Builds a manager outside any meeting: the new layout becomes the activity's content, and the
     * landscape section is passed as null when landscape is false.
     */
    private LivePollManager start(String key, boolean landscape) {
        LinearLayout screen = new LinearLayout(activity);
        activity.setContentView(screen);
        return new LivePollManager(activity, key, new FirebaseViewModel(), section(screen), landscape ? section(screen) : null,
                RecyclerOnlyBinding.inflate(activity.getLayoutInflater()), new TextView(activity), new ImageView(activity));
    }

    /**
     * createdAt becomes a segment of the vote path, so posting a new createdAt under the same key
     * starts a fresh vote record. The second test does this with 5000 and then 6000. Answer
     * indices are Longs, as numbers come back from the database.
     */
    private void post(String key, long createdAt, String type, List<?> options, List<?> answer) {
        Map<String, Object> poll = new HashMap<>();
        poll.put("created_at", createdAt);
        poll.put("type", type);
        poll.put("question", "Pick one");
        poll.put("options", options);
        poll.put("answer", answer);
        polls.child(key).child("active_poll_data").setValue(poll);
        idle();
    }

    /**
     * Runs every task queued on the main looper; the tests rely on this to deliver database
     * callbacks and view updates before they assert.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView creates no row views until it is measured and laid out, so this forces an
     * 800-pixel-wide pass before the lookup. The result is null when index is off screen or past
     * the adapter's count.
     */
    private static View option(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 2000);
        return list.getLayoutManager().findViewByPosition(index);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> myVote(String key, long createdAt) {
        // A one-element array lets the anonymous listener hand the value out, since it may only
        // capture effectively final locals.
        Object[] vote = new Object[1];
        // Reads the slot of the signed-in student (id 7); the idle below delivers the single read,
        // and the result is null if no vote was stored.
        votes.child(key).child(createdAt + "/7").addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
            public void onDataChange(com.google.firebase.database.DataSnapshot s) { vote[0] = s.getValue(); }
            public void onCancelled(com.google.firebase.database.DatabaseError e) { }
        });
        idle();
        return (Map<String, Object>) vote[0];
    }

    /** In the class's meeting the class's poll shows and a tap votes, under the signed-in student's id and name. */
    @Test
    public void postedPollShowsInTheClassMeetingAndATapVotesThenThePanelFolds() throws Exception {
        MyMeetingActivity meeting = meeting();
        LivePollManager manager = meeting.pollManager;
        // Answer index 1 is the second option, the one tapped below.
        post("10", 1000L, "single_correct", Arrays.asList("3", "4"), Arrays.asList(1L));

        assertEquals(View.VISIBLE, manager.getLayout().getRoot().getVisibility());
        TextView question = meeting.findViewById(R.id.poll_question);
        assertEquals("Pick one", question.getText().toString());
        // Question text is expected in opaque white.
        assertEquals(0xFFFFFFFF, question.getCurrentTextColor());
        option(manager.getLayout().content, 1).performClick();
        idle();
        // Right after a vote, the manager holds a pending handler and is not ready.
        assertTrue(manager.getHandler() != null && !manager.isReady());

        assertEquals(Arrays.asList(1L), myVote("10", 1000L).get("options"));
        View picked = option(manager.getLayout().content, 1);
        assertTrue(picked.isActivated() && picked.isSelected());
        // After two seconds of looper time, the options list has folded away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, manager.getLayout().content.getVisibility());
        // Four more seconds clear the handler and make the manager ready again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(manager.isReady() && manager.getHandler() == null);
        // Tapping the question reopens the list and turns the arrow to 180 degrees.
        manager.getLayout().questionText.performClick();
        assertEquals(View.VISIBLE, manager.getLayout().content.getVisibility());
        assertEquals(180f, manager.getLayout().arrow.getRotation(), 0f);
        meeting.findViewById(R.id.meeting_leaderboard).performClick();
        idle();
        // A row reads rank, name and count of right answers; one right vote gives a trailing "-
        // 1".
        assertEquals("1. Asha - 1", ((TextView) option(manager.getDialogBinding().recyclerView, 0)).getText().toString());
    }

    @Test
    public void nextPollInTheMeetingOpensWithNoPickAndATapVotesOnIt() throws Exception {
        LivePollManager manager = meeting().pollManager;
        post("10", 5000L, "single_correct", Arrays.asList("3", "4"), Arrays.asList(1L));
        option(manager.getLayout().content, 1).performClick();
        idle();
        // A later created_at under the same key replaces the poll. Row 1 must start unpicked even
        // though row 1 was picked on the previous poll, and the tap is stored under 6000.
        post("10", 6000L, "multiple_correct", Arrays.asList("5", "6"), Arrays.asList(1L));
        View option = option(manager.getLayout().content, 1);
        assertTrue(!option.isActivated() && !option.isSelected());
        option.performClick();
        idle();
        assertEquals(Arrays.asList(1L), myVote("10", 6000L).get("options"));
    }

    @Test
    public void typeIsReadBeforeAdaptersAreBuiltSoEachPollGetsItsOwnKind() {
        LivePollManager manager = start("class2", true);
        post("class2", 2000L, "multiple_correct", Arrays.asList("a", "b", "c"), Arrays.asList(0L, 2L));

        // Three options give three rows; the landscape grid's span count is expected to equal that
        // count.
        assertEquals(3, manager.getLayout().content.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) manager.getLandscapeLayout().content.getLayoutManager()).getSpanCount());
        // Two taps on a multiple-correct poll build one vote list, [0, 2], instead of the second
        // tap replacing the first.
        option(manager.getLayout().content, 0).performClick();
        idle();
        option(manager.getLayout().content, 2).performClick();
        idle();
        assertEquals(Arrays.asList(0L, 2L), myVote("class2", 2000L).get("options"));
        assertTrue(option(manager.getLayout().content, 0).isActivated());

        // Switching to single_correct must clear the multiple flag and rebuild the landscape
        // adapter with two rows. This holds only if the type is read before the adapters are
        // built.
        post("class2", 3000L, "single_correct", Arrays.asList("x", "y"), Arrays.asList(0L));
        assertTrue(!manager.getMultipleChoice());
        assertEquals(2, manager.getLandscapeLayout().content.getAdapter().getItemCount());
    }

    @Test
    public void leaderboardRanksVotersByRightAnswers() {
        LivePollManager manager = start("class3", false);
        post("class3", 4000L, "single_correct", Arrays.asList("p", "q"), Arrays.asList(0L));
        // Another voter, id 8, written directly: options [1] miss answers [0], so this voter
        // scores 0.
        Map<String, Object> wrong = new HashMap<>();
        wrong.put("options", Arrays.asList(1L));
        wrong.put("answers", Arrays.asList(0L));
        wrong.put("name", "Ravi");
        votes.child("class3/4000/8").setValue(wrong);
        option(manager.getLayout().content, 0).performClick();
        idle();

        // The close button opens the leaderboard dialog.
        manager.getCloseButton().performClick();
        idle();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView board = manager.getDialogBinding().recyclerView;
        // The signed-in student picked 0, the posted answer, so ranks first with 1; the other
        // voter follows with 0.
        assertEquals("1. Asha - 1", ((TextView) option(board, 0)).getText().toString());
        assertEquals("2. Ravi - 0", ((TextView) option(board, 1)).getText().toString());
    }
}
