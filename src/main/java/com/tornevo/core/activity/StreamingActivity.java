// A live class's stream: its player (ActionRunnable kind 2 starts the playback), how many watch it and whether it has ended
// (from the realtime database), and its qualities for download (DispatchRunnable kind 7).
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Handler;
import androidx.lifecycle.MutableLiveData;
import app.dispatch2.ActionRunnable;
import app.dispatch3.DispatchRunnable;
import app.dispatch5.DispatchHolder;
import app.screens.MultiHandler;
import app.ui.binding.VideoPlayerScreenBinding;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.VideoDownloads;

/** Plays a class live and downloads it at a chosen quality. */
public class StreamingActivity extends PlayerActivity {
    // The stream being played and where its data comes from (the player's renderer is not rebuilt: its factory makes no source)
    public android.net.Uri playing;
    public com.google.android.exoplayer2.upstream.DataSource.Factory source;
    public VideoPlayerScreenBinding binding;
    // The class's count of viewers ("live_class_viewers/<id>", DispatchHolder) and its state ("live_class_state/<id>", MultiHandler)
    public final MutableLiveData<Long> watching = new MutableLiveData<>();
    public final MutableLiveData<DataSnapshot> state = new MutableLiveData<>();
    private DatabaseReference viewers;
    private DatabaseReference stateRef;
    private ValueEventListener counter;
    private ValueEventListener stateListener;

    @Override
    protected void show() {
        binding = videoScreen();
        new Handler(getMainLooper()).post(new ActionRunnable(this, record.getFileLink(), (DataSource.Factory) () -> null, Uri.parse(record.getFileLink()), 2));
        viewers = FirebaseDatabase.getInstance().getReference("live_class_viewers").child(record.getId());
        count(1, () -> viewers.addValueEventListener(counter = new DispatchHolder(watching, 0)));
        watching.observe(this, viewing -> binding.batchDetailText.setText(viewing + " watching"));
        stateRef = FirebaseDatabase.getInstance().getReference("live_class_state").child(record.getId());
        stateRef.addValueEventListener(stateListener = new MultiHandler(state, 7));
        state.observe(this, snapshot -> binding.infoText.setText("ended".equals(snapshot.getValue()) ? "The class has ended" : ""));
    }

    /** Changes the class's count of viewers by the amount, then runs next. */
    private void count(long change, Runnable next) {
        viewers.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                viewers.setValue((snapshot.getValue() instanceof Long ? (Long) snapshot.getValue() : 0L) + change);
                if (next != null) {
                    next.run();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        viewers.removeEventListener(counter);
        stateRef.removeEventListener(stateListener);
        count(-1, null);
        super.onDestroy();
    }

    @Override
    protected Runnable download(String link, VideoDownloadQuality quality) {
        return new DispatchRunnable(this, link, quality, 7);
    }

    public static void startPlayback(StreamingActivity activity, String url, com.google.android.exoplayer2.upstream.DataSource.Factory factory,
            android.net.Uri uri) {
        activity.source = factory;
        activity.playing = uri;
        activity.setTitle(url);
    }

    public static void startQualityDownload(StreamingActivity activity, String link, VideoDownloadQuality quality) {
        VideoDownloads.start(activity, link, quality);
    }
}
