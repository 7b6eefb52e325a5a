/*
 * Keeps a live class's poll and its votes in the Firebase Realtime Database. getLiveClassPoll
 * listens to the class's poll node; on each change it reads this user's vote once, keyed by the
 * active poll's created_at, so the listener gets the poll together with the user's picks.
 * updateVotes reads the user's earlier vote through the same myVote path and then overwrites it,
 * merging picks unless the poll is single_correct. getLeaderBoardList reads every vote of the
 * class once and scores each voter. All reads go through listen, which hands over the snapshot's
 * plain Java value (maps, lists, Longs) and only logs a cancelled read.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsHelper;
import app.click.LivePollManager;
import app.poll.LivePollListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.utils.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * A live class's poll in the realtime database: live_class_polls/[key] holds active_poll_data, and
 * live_class_poll_votes/[key]/[created_at]/[user id] each user's vote on that poll, under the signed-in user's id
 * and name as sign-in keeps them (UserPrefs).
 */
public class FirebaseViewModel extends ViewModel {
    /**
     * Each child key holds one class's poll, and its active_poll_data names the poll now running.
     */
    private final DatabaseReference polls = FirebaseDatabase.getInstance().getReference("live_class_polls");
    /**
     * Votes nest as class key, then poll created_at, then user id, so a user has at most one vote
     * node per poll.
     */
    private final DatabaseReference votes = FirebaseDatabase.getInstance().getReference("live_class_poll_votes");

    /** Hands the listener the class's poll, with this user's picks on it, now and on every change. */
    @SuppressWarnings("unchecked")
    public void getLiveClassPoll(LivePollListener listener, String key) {
        // A lasting listener: it fires with the current value and again on every change, and each
        // firing starts its own one-time vote read.
        polls.child(key).addValueEventListener(listen(value -> {
            // An object node arrives as a HashMap; anything else, including null for a missing
            // node, becomes an empty poll so the listener is still told.
            HashMap<String, Object> poll = value instanceof HashMap ? (HashMap<String, Object>) value : new HashMap<>();
            Object active = poll.get("active_poll_data");
            // With no active poll there is no created_at to find a vote by, so the picks are
            // empty.
            if (!(active instanceof Map)) {
                listener.onPollChanged(poll, new ArrayList<>());
                return;
            }
            // The user's picks are passed only when the vote holds an options list; a missing vote
            // or one without options gives an empty list.
            myVote(key, ((Map<String, Object>) active).get("created_at")).addListenerForSingleValueEvent(listen(vote ->
                    listener.onPollChanged(poll, vote instanceof Map && ((Map<String, Object>) vote).get("options") instanceof List
                            ? (List<Object>) ((Map<String, Object>) vote).get("options") : new ArrayList<>())));
        }));
    }

    /** Saves this user's vote on the poll; on a multiple-answer poll the picks add to the earlier ones. */
    @SuppressWarnings("unchecked")
    public void updateVotes(String key, ArrayList<Long> options, ArrayList<String> texts, ArrayList<Object> answers,
            String pollType, Long createdAt) {
        // The same node is read and then written, so the new vote replaces exactly the one read.
        DatabaseReference mine = myVote(key, createdAt);
        mine.addListenerForSingleValueEvent(listen(earlier -> {
            ArrayList<Object> picked = new ArrayList<>();
            ArrayList<Object> pickedTexts = new ArrayList<>();
            // Any type other than single_correct keeps the earlier picks; single_correct starts
            // empty, so new picks replace old ones. An earlier vote must hold both an options list
            // and a texts list here.
            if (!"single_correct".equals(pollType) && earlier instanceof Map) {
                picked.addAll((List<Object>) ((Map<String, Object>) earlier).get("options"));
                pickedTexts.addAll((List<Object>) ((Map<String, Object>) earlier).get("texts"));
            }
            // options and texts are parallel lists: texts.get(i) labels options.get(i). An option
            // already picked is skipped together with its text, so the two lists stay aligned:
            // earlier [1] and new [1, 3] give [1, 3].
            for (int i = 0; i < options.size(); i++) {
                if (!picked.contains(options.get(i))) {
                    picked.add(options.get(i));
                    pickedTexts.add(texts.get(i));
                }
            }
            // The whole vote node is rewritten; the name is read from UserPrefs at write time.
            HashMap<String, Object> vote = new HashMap<>();
            vote.put("options", picked);
            vote.put("texts", pickedTexts);
            vote.put("answers", answers);
            vote.put("type", pollType);
            vote.put("created_at", createdAt);
            vote.put("name", UserPrefs.getInstance().getName());
            mine.setValue(vote);
        }));
    }

    /**
     * Ranks the class's voters by their right answers on the polls made since the given time (a vote
     * is right when its picks are exactly the poll's answers) and hands the rows to the manager.
     */
    @SuppressWarnings("unchecked")
    public void getLeaderBoardList(String key, LivePollManager manager, Long since) {
        // A one-time read of every poll's votes for the class.
        votes.child(key).addListenerForSingleValueEvent(listen(value -> {
            // LinkedHashMap keeps users in first-seen order, and the stable sort below keeps tied
            // users in that order.
            LinkedHashMap<String, Integer> scores = new LinkedHashMap<>();
            HashMap<String, String> names = new HashMap<>();
            Map<String, Object> byPoll = value instanceof Map ? (Map<String, Object>) value : new HashMap<>();
            for (Map.Entry<String, Object> poll : byPoll.entrySet()) {
                // Poll keys are created_at values, so each must parse as a long; a poll created
                // exactly at since still counts.
                if (Long.parseLong(poll.getKey()) < since) {
                    continue;
                }
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) poll.getValue()).entrySet()) {
                    Map<String, Object> vote = (Map<String, Object>) entry.getValue();
                    Object answers = vote.get("answers");
                    // Order and repeats are ignored: answers [2, 1] and options [1, 2] score 1,
                    // while options [1] scores 0. A vote without an answers list scores 0.
                    boolean right = answers instanceof List && new HashSet<>((List<Object>) answers).equals(new HashSet<>((List<Object>) vote.get("options")));
                    // Adding 0 for a wrong vote still gives that voter a row.
                    scores.merge(entry.getKey(), right ? 1 : 0, Integer::sum);
                    // A later vote overwrites the name, so the last name read is the one shown.
                    names.put(entry.getKey(), String.valueOf(vote.get("name")));
                }
            }
            List<Map.Entry<String, Integer>> ranked = new ArrayList<>(scores.entrySet());
            // Sorts by score, highest first; both scores are non-negative counts, so the
            // subtraction cannot overflow.
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            List<String> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> entry : ranked) {
                // Rank is the row's position, so ties get different ranks: scores 3, 3, 1 give "1.
                // A - 3", "2. B - 3", "3. C - 1".
                rows.add((rows.size() + 1) + ". " + names.get(entry.getKey()) + " - " + entry.getValue());
            }
            manager.onLeaderBoard(rows);
        }));
    }

    /**
     * createdAt is an Object so that both the poll map's value and a Long build the same path
     * segment, such as 42 giving "42".
     */
    private DatabaseReference myVote(String key, Object createdAt) {
        return votes.child(key).child(String.valueOf(createdAt)).child(UserPrefs.getInstance().getUserId());
    }

    /**
     * A cancelled read never calls onValue, so the waiting caller hears nothing.
     */
    private static ValueEventListener listen(Consumer<Object> onValue) {
        return new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                onValue.accept(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
                AnalyticsHelper.log();
            }
        };
    }
}
