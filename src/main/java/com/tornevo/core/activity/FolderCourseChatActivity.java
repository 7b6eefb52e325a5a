// A course's chat room (extra "id"): its rooms (chatRooms/<id>, ClickHandler kind 8), text and voice messages (AudioRecorder), below their search box, from the realtime database; an attachment opens what it holds (MultiActionClickListener kind 8).
package com.tornevo.core.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.click.AudioRecorder;
import app.click.ClickHandler;
import app.click.MultiActionClickListener;
import app.listener.ChatClickListener;
import app.overlay.OverlayBinding;
import app.ui.binding.ChatBinding;
import app.ui.binding.ChatInputBinding;
import app.ui.binding.FrameContainerBinding3;
import app.ui.binding.FrameEmbedBinding;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.tornevo.core.R;
import com.tornevo.core.utils.Bars;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.fragment.ChatSearchFragment;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.CustomIncomingMessageViewHolder;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

/**
 * Messages of chat/<id>, each its comment with its attachment's player row, in the list of the course's chat (ChatInputBinding), whose
 * text input and record button send text and voice messages, or of a room's (extra "room": ChatBinding), which takes text alone.
 */
public class FolderCourseChatActivity extends CustomAppCompatActivity implements ChatClickListener, ChatActivityHost {
    /** The binding's message list. */
    public MessagesList messages;
    /** The course's chat, or null in a room. */
    public ChatInputBinding chat;
    /** A room's chat, or null in the course's. */
    public ChatBinding room;
    /**
     * The recorder holds whether a recording is running; record() toggles on getRecording().
     */
    public final AudioRecorder recorder = new AudioRecorder(this);
    /**
     * The file of the current voice message: set when recording starts and read when it stops, so
     * it is non-null whenever a stop is reached.
     */
    File voice;
    /** The room's bar above its search box's slot. */
    public FrameEmbedBinding searchPanel;
    /**
     * Holds the full message list and the filtered one; show() rebuilds the second from the first.
     */
    final Messages adapter = new Messages();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A vertical stack: the bar panel with the search slot on top, the chat screen below it
        // (added at 581).
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameContainerBinding3 panel = Bars.panel(this, "Chat");
        // searchPanel.frame is the slot the search fragment is added into below.
        searchPanel = new FrameEmbedBinding(panel.rootView, Bars.slot(panel), panel.includedBar);
        FrameLayout top = searchPanel.frame;
        root.addView(searchPanel.getRoot());
        // The "room" extra picks both the layout and the binding; a room has no record button.
        boolean inRoom = getIntent().getBooleanExtra("room", false);
        // Inflating against root gives the screen its layout params; attachToRoot false, because
        // it is added after the bindings are built.
        RelativeLayout screen = (RelativeLayout) getLayoutInflater().inflate(inRoom ? R.layout.chat_room : R.layout.chat_input, root, false);
        MessageInput input = screen.findViewById(R.id.chat_input);
        messages = screen.findViewById(R.id.chat_messages);
        // Both chat_room and chat_input must contain chat_rooms, since the overlay is built from
        // it in either case.
        OverlayBinding roomsOverlay = new OverlayBinding(screen.findViewById(R.id.chat_rooms));
        if (inRoom) {
            room = new ChatBinding(screen, input, messages, roomsOverlay);
        } else {
            chat = new ChatInputBinding(screen, input, messages, screen.findViewById(R.id.chat_record), screen.findViewById(R.id.chat_record_view),
                    screen.findViewById(R.id.chat_gif), roomsOverlay);
            // Only the course chat wires record(). chat stays null in a room, and record()
            // dereferences chat, so it is reached only here.
            chat.recordButton.setOnClickListener(v -> record());
        }
        // Every submitted text becomes a map with type "text". Map.of rejects null values, which
        // text.toString() never is. The lambda returns post()'s result, which is always true.
        input.setInputListener(text -> post(Map.of("type", "text", "userComment", text.toString())));
        messages.setLayoutManager(new LinearLayoutManager(this));
        messages.setAdapter(adapter);
        // The rooms listener fills this layout with one button per room.
        LinearLayout rooms = (LinearLayout) roomsOverlay.getRoot();
        root.addView(screen);
        setContentView(root);
        ChatSearchFragment search = new ChatSearchFragment();
        search.onQuery = this::show;
        // commitNow attaches the fragment synchronously, so search.query can be read by the
        // listeners registered next.
        getSupportFragmentManager().beginTransaction().add(top.getId(), search).commitNow();
        // Listens to chat/<id> for as long as the activity runs. A missing id extra becomes the
        // key "null" through String.valueOf.
        FirebaseDatabase.getInstance().getReference("chat").child(String.valueOf(getIntent().getStringExtra("id"))).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each change brings the whole node, so the list is cleared and rebuilt; otherwise
                // messages would be duplicated.
                adapter.all.clear();
                for (DataSnapshot child : snapshot.c()) {
                    adapter.all.add((AdapterFolderCourseChatModel) child.e(AdapterFolderCourseChatModel.class));
                }
                // Reapplies the current search text so the filter survives every update.
                show(search.query);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Room list of the same id under chatRooms, also kept live.
        FirebaseDatabase.getInstance().getReference("chatRooms").child(String.valueOf(getIntent().getStringExtra("id"))).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Clears the old buttons before adding the new ones, so rooms never appear twice.
                rooms.removeAllViews();
                for (DataSnapshot child : snapshot.c()) {
                    FolderCourseChatModel room = (FolderCourseChatModel) child.e(FolderCourseChatModel.class);
                    // The ClickHandler is given the room and then the activity, the same order as
                    // handleClick's parameters below.
                    rooms.addView(AppUtils.button(FolderCourseChatActivity.this, room.getTitle(), new ClickHandler(8, room, FolderCourseChatActivity.this)));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** Starts a voice message (once the microphone is allowed), or ends it and sends it to the room as an audio message; the button is red and its word Send while it records. */
    void record() {
        // Without the microphone permission, it only asks (request code 1) and returns. This class
        // has no permission-result handler, so the user taps again after granting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.RECORD_AUDIO}, 1);
            return;
        }
        // The record view's first child holds the button's word.
        TextView word = (TextView) chat.recordView.getChildAt(0);
        if (!recorder.getRecording()) {
            // The name comes from the clock, e.g. voice-1234.3gp in the cache dir, so each
            // recording gets its own file.
            voice = new File(getCacheDir(), "voice-" + System.currentTimeMillis() + ".3gp");
            recorder.startRecording(voice.getPath());
            // The activated state marks the button while it records; it is cleared on stop.
            chat.recordButton.setActivated(true);
            word.setText("Send");
            return;
        }
        // Stops before posting, so the file is complete when its URI is sent.
        recorder.stopRecording();
        chat.recordButton.setActivated(false);
        word.setText("Record");
        // The url is a file: URI of the local cache file.
        post(Map.of("type", "audio", "url", Uri.fromFile(voice).toString(), "userComment", "Voice message"));
    }

    /** Posts the message to the room. */
    boolean post(Map<String, String> message) {
        // Each message's key is the current time in milliseconds; keys of the same length sort in
        // posting order.
        FirebaseDatabase.getInstance().getReference("chat").child(String.valueOf(getIntent().getStringExtra("id"))).child(String.valueOf(System.currentTimeMillis()))
                .setValue(message);
        // Always true, so the text input's listener always gets true back.
        return true;
    }

    /** Shows only the messages whose comment holds the text. */
    public void show(String filter) {
        // Rebuilds shown from all and never changes all, so clearing the search restores every
        // message.
        adapter.shown.clear();
        for (AdapterFolderCourseChatModel message : adapter.all) {
            // A null comment counts as empty text and matching ignores case. An empty filter keeps
            // every message, while "quiz" keeps "Weekly Quiz" and drops messages with no comment.
            if ((message.getUserComment() == null ? "" : message.getUserComment()).toLowerCase().contains(filter.toLowerCase())) {
                adapter.shown.add(message);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivity() {
        // Satisfies ChatActivityHost: the activity that attachments open from is this one.
        return this;
    }

    @Override
    public void playAudio(AdapterFolderCourseChatModel message) {
        // Routes through openChatItem with the message list as the view.
        openChatItem(this, messages, message);
    }

    /** A chat room's click: opens that room. */
    public static void handleClick(FolderCourseChatModel room, FolderCourseChatActivity activity, View view) {
        // Opens another instance of this screen with room true. Its messages then come from
        // chat/<room id> and its rooms from chatRooms/<room id>.
        activity.startActivity(new Intent(activity, FolderCourseChatActivity.class).putExtra("id", room.getId()).putExtra("room", true));
    }

    /** Opens a live class in the player, a quiz as a test. */
    public static void openChatItem(Activity activity, View itemView, AdapterFolderCourseChatModel message) {
        // The type is compared ignoring case. Any type but quiz, text included, opens the player
        // with the message's url and its comment as caption.
        if ("quiz".equalsIgnoreCase(message.getType())) {
            activity.startActivity(new Intent(activity, TestActivity.class).putExtra("quizId", message.getQuizTitleId()));
        } else {
            activity.startActivity(new Intent(activity, CustomExoPlayerActivity.class)
                    .putExtra("model", new CustomExoPlayerBundle(message.getUrl(), message.getUserComment())));
        }
    }

    /** The messages shown, each its comment beside its attachment's player; a tap opens what it holds (MultiActionClickListener kind 8). */
    class Messages extends RecyclerView.Adapter<CustomIncomingMessageViewHolder> {
        /**
         * Every message of the last snapshot, in the snapshot's order.
         */
        final List<AdapterFolderCourseChatModel> all = new ArrayList<>();
        /**
         * The filtered subset; binding and item count read only this list.
         */
        final List<AdapterFolderCourseChatModel> shown = new ArrayList<>();

        @Override
        public CustomIncomingMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Child 0 is the comment's TextView and child 1 the voice player; onBindViewHolder
            // relies on this order.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.addView(new TextView(parent.getContext()));
            row.addView(new VoicePlayerView(parent.getContext()));
            return new CustomIncomingMessageViewHolder(row);
        }

        @Override
        public void onBindViewHolder(CustomIncomingMessageViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(shown.get(position).getUserComment());
            // A new listener is set on each bind, so a recycled row always acts on the message it
            // now shows.
            row.setOnClickListener(new MultiActionClickListener(shown.get(position), holder, row.getChildAt(1), FolderCourseChatActivity.this, 8));
        }

        @Override
        public int getItemCount() {
            // Counts only the filtered messages.
            return shown.size();
        }
    }
}
