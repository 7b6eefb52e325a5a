// A course's chat room (extra "id"): its rooms (chatRooms/<id>, ClickHandler kind 8), messages and voice messages (AudioRecorder), below their search box, from the realtime database; an attachment opens what it holds (MultiActionClickListener kind 8).
package com.tornevo.core.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.click.AudioRecorder;
import app.click.ClickHandler;
import app.click.MultiActionClickListener;
import app.listener.ChatClickListener;
import app.ui.binding.FrameContainerBinding3;
import app.ui.binding.FrameEmbedBinding;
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
import java.util.Map;
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

/** Messages of chat/<id>, each its comment with its attachment's player row. */
public class FolderCourseChatActivity extends CustomAppCompatActivity implements ChatClickListener, ChatActivityHost {
    public LinearLayout messages;
    public final AudioRecorder recorder = new AudioRecorder(this);
    File voice;
    /** The room's bar above its search box's slot. */
    public FrameEmbedBinding searchPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameContainerBinding3 panel = Bars.panel(this, "Chat");
        searchPanel = new FrameEmbedBinding(panel.rootView, Bars.slot(panel), panel.includedBar);
        FrameLayout top = searchPanel.frame;
        root.addView(searchPanel.getRoot());
        LinearLayout rooms = new LinearLayout(this);
        root.addView(rooms);
        root.addView(messages);
        Button record = AppUtils.button(this, "Record", null);
        record.setOnClickListener(v -> record(record));
        root.addView(record);
        setContentView(root);
        ChatSearchFragment search = new ChatSearchFragment();
        search.onQuery = this::show;
        getSupportFragmentManager().beginTransaction().add(top.getId(), search).commitNow();
        FirebaseDatabase.getInstance().getReference("chat").child(String.valueOf(getIntent().getStringExtra("id"))).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                messages.removeAllViews();
                for (DataSnapshot child : snapshot.c()) {
                    AdapterFolderCourseChatModel message = (AdapterFolderCourseChatModel) child.e(AdapterFolderCourseChatModel.class);
                    LinearLayout row = new LinearLayout(FolderCourseChatActivity.this);
                    TextView comment = new TextView(FolderCourseChatActivity.this);
                    comment.setText(message.getUserComment());
                    VoicePlayerView player = new VoicePlayerView(FolderCourseChatActivity.this);
                    row.addView(comment);
                    row.addView(player);
                    row.setOnClickListener(new MultiActionClickListener(message, new CustomIncomingMessageViewHolder(row), player, FolderCourseChatActivity.this, 8));
                    messages.addView(row);
                }
                show(search.query);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        FirebaseDatabase.getInstance().getReference("chatRooms").child(String.valueOf(getIntent().getStringExtra("id"))).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                rooms.removeAllViews();
                for (DataSnapshot child : snapshot.c()) {
                    FolderCourseChatModel room = (FolderCourseChatModel) child.e(FolderCourseChatModel.class);
                    rooms.addView(AppUtils.button(FolderCourseChatActivity.this, room.getTitle(), new ClickHandler(8, room, FolderCourseChatActivity.this)));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** Starts a voice message (once the microphone is allowed), or ends it and sends it to the room as an audio message. */
    void record(Button button) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.RECORD_AUDIO}, 1);
            return;
        }
        if (!recorder.getRecording()) {
            voice = new File(getCacheDir(), "voice-" + System.currentTimeMillis() + ".3gp");
            recorder.startRecording(voice.getPath());
            button.setText("Send");
            return;
        }
        recorder.stopRecording();
        button.setText("Record");
        FirebaseDatabase.getInstance().getReference("chat").child(String.valueOf(getIntent().getStringExtra("id"))).child(String.valueOf(System.currentTimeMillis()))
                .setValue(Map.of("type", "audio", "url", Uri.fromFile(voice).toString(), "userComment", "Voice message"));
    }

    /** Shows only the messages whose comment holds the text. */
    public void show(String filter) {
        for (int i = 0; i < messages.getChildCount(); i++) {
            View row = messages.getChildAt(i);
            String comment = String.valueOf(((TextView) ((LinearLayout) row).getChildAt(0)).getText());
            row.setVisibility(comment.toLowerCase().contains(filter.toLowerCase()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void playAudio(AdapterFolderCourseChatModel message) {
        openChatItem(this, messages, message);
    }

    /** A chat room's click: opens that room. */
    public static void handleClick(FolderCourseChatModel room, FolderCourseChatActivity activity, View view) {
        activity.startActivity(new Intent(activity, FolderCourseChatActivity.class).putExtra("id", room.getId()));
    }

    /** Opens a live class in the player, a quiz as a test. */
    public static void openChatItem(Activity activity, View itemView, AdapterFolderCourseChatModel message) {
        if ("quiz".equalsIgnoreCase(message.getType())) {
            activity.startActivity(new Intent(activity, TestActivity.class).putExtra("quizId", message.getQuizTitleId()));
        } else {
            activity.startActivity(new Intent(activity, CustomExoPlayerActivity.class)
                    .putExtra("model", new CustomExoPlayerBundle(message.getUrl(), message.getUserComment())));
        }
    }
}
