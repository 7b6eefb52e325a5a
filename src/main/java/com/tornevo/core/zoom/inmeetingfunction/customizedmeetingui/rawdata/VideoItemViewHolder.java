// A row of the raw-data meeting's video list: the user's video view.
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.rawdata;

import android.content.Context;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** One user's video. */
public class VideoItemViewHolder extends RecyclerView.ViewHolder {
    public final VideoListAdapter adapter;
    public final UserVideoView videoView;

    public VideoItemViewHolder(VideoListAdapter adapter, UserVideoView videoView) {
        super(videoView);
        this.adapter = adapter;
        this.videoView = videoView;
    }

    /** A view showing one user's video (no media here, so the user's name): its user id, 0 when unknown. */
    public static class UserVideoView extends TextView {
        public long userId;

        public UserVideoView(Context context) {
            super(context);
        }

        public long getUserId() {
            return userId;
        }
    }
}
