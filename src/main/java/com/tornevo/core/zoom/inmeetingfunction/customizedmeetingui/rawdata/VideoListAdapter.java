// The raw-data meeting's list of user videos; a tapped row becomes the active user (ViewClickDispatcher kind 13).
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.rawdata;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.dispatch.ViewClickDispatcher;
import us.zoom.sdk.InMeetingService;
import java.util.ArrayList;
import java.util.List;

/** User videos, one row a user. */
public class VideoListAdapter extends RecyclerView.Adapter<VideoItemViewHolder> {
    public final List<Long> userIds = new ArrayList<>();
    public long activeUserId;
    public TapListener tapListener;

    /** Told the user whose video was tapped. */
    public interface TapListener {
        void onSingleTap(long userId);
    }

    @Override
    public VideoItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoItemViewHolder holder = new VideoItemViewHolder(this, new VideoItemViewHolder.UserVideoView(parent.getContext()));
        holder.videoView.setOnClickListener(new ViewClickDispatcher(holder, 13));
        return holder;
    }

    @Override
    public void onBindViewHolder(VideoItemViewHolder holder, int position) {
        holder.videoView.userId = userIds.get(position);
        holder.videoView.setText(InMeetingService.getInstance().getUserName(holder.videoView.userId));
        holder.videoView.setSelected(userIds.get(position) == activeUserId);
    }

    @Override
    public int getItemCount() {
        return userIds.size();
    }
}
