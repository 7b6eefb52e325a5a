// A YouTube video's page; its quota check's answer is handled by app.dispatch5.DispatchHolder kind 19.
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.tornevo.core.adapter.TextListAdapter;
import com.tornevo.core.model.AllRecordModel;
import app.api.DialogBinding;
import app.dispatch5.DispatchHolder;

/** Plays one YouTube video ("video_id" argument) while the API quota allows. */
public class YoutubeFragment extends Fragment {
    public String videoId;
    public final YoutubeApi youtubeApi = new YoutubeApi();
    /** Tells when the video can't be played. */
    public TextView messageText;

    /** The page of a class's video ("video_id", "title", "channelId"). */
    public static YoutubeFragment of(AllRecordModel item) {
        Bundle args = new Bundle();
        args.putString("video_id", item.getFileLink());
        args.putString("title", item.getTitle());
        args.putString("channelId", item.getChannelId());
        YoutubeFragment fragment = new YoutubeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The video's title and a button to the channel's videos (YoutubeVideoFragment); the quota is checked as it shows. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(args.getString("title"));
        Button channel = new Button(inflater.getContext());
        channel.setText("More from this channel");
        channel.setOnClickListener(v -> {
            Bundle channelArgs = new Bundle();
            channelArgs.putString("channelId", args.getString("channelId"));
            YoutubeVideoFragment videos = new YoutubeVideoFragment();
            videos.setArguments(channelArgs);
            TextListAdapter.openInPlace(v, videos);
        });
        messageText = new TextView(inflater.getContext());
        page.addView(title);
        page.addView(messageText);
        page.addView(channel);
        checkQuota(args.getString("video_id"));
        return page;
    }

    /** Checks the video against the API's quota. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void checkQuota(String videoId) {
        this.videoId = videoId;
        DialogBinding.getInstance().getApi().getRandomYoutubeApiKeys("0").enqueue((retrofit2.Callback) new DispatchHolder(this, 19));
    }

    /** The quota is used up: the video can't be played now. */
    public void handleQuotaError() {
        messageText.setText("This video can't be played now, please try later");
    }

    /** The YouTube quota calls. */
    public static class YoutubeApi {
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void postYoutubeQuota(String api, String quota) {
            DialogBinding.getInstance().getApi().updateApiQuota(api, quota).enqueue((retrofit2.Callback) new app.dispatch4.MiscHandler(0));
        }
    }
}
