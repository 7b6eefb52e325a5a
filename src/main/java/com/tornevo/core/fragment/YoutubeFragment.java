// A YouTube video's page; its quota check's answer is handled by app.dispatch5.DispatchHolder kind 19.
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.tornevo.core.R;
import com.tornevo.core.adapter.TextListAdapter;
import com.tornevo.core.model.AllRecordModel;
import app.api.DialogBinding;
import app.dispatch.ControlsBinding;
import app.dispatch5.DispatchHolder;
import app.support2.TaggedHolder;
import app.ui.binding.YouTubeFormBinding;

/** Plays one YouTube video ("video_id" argument) while the API quota allows. */
public class YoutubeFragment extends Fragment {
    public String videoId;
    public final YoutubeApi youtubeApi = new YoutubeApi();
    /** Tells when the video can't be played. */
    public TextView messageText;
    public YouTubeFormBinding binding;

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

    /** The video's page (YouTubeFormBinding): the player, the title and a button to the channel's videos (YoutubeVideoFragment); the quota is checked as it shows. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        View root = inflater.inflate(R.layout.youtube_form, container, false);
        binding = new YouTubeFormBinding((FrameLayout) root, root.findViewById(R.id.ytf_action), root.findViewById(R.id.ytf_form),
                root.findViewById(R.id.ytf_search), new ControlsBinding(root.findViewById(R.id.ytf_controls)), root.findViewById(R.id.ytf_play),
                root.findViewById(R.id.ytf_pause), root.findViewById(R.id.ytf_thumbnail), root.findViewById(R.id.ytf_fullscreen), root.findViewById(R.id.ytf_next),
                root.findViewById(R.id.ytf_previous), root.findViewById(R.id.ytf_share), root.findViewById(R.id.ytf_spinner), root.findViewById(R.id.ytf_title),
                root.findViewById(R.id.ytf_bottom), root.findViewById(R.id.ytf_status), TaggedHolder.bind(root.findViewById(R.id.ytf_bar)),
                root.findViewById(R.id.ytf_player));
        binding.titleText.setText(args.getString("title"));
        binding.actionButton.setOnClickListener(v -> {
            Bundle channelArgs = new Bundle();
            channelArgs.putString("channelId", args.getString("channelId"));
            YoutubeVideoFragment videos = new YoutubeVideoFragment();
            videos.setArguments(channelArgs);
            TextListAdapter.openInPlace(v, videos);
        });
        messageText = binding.statusText;
        getViewLifecycleOwner().getLifecycle().addObserver(binding.youtubePlayer);
        binding.youtubePlayer.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer player) {
                player.cueVideo(args.getString("video_id"), 0f);
            }
        });
        checkQuota(args.getString("video_id"));
        return root;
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
        binding.youtubePlayer.setVisibility(View.GONE);
    }

    /** The YouTube quota calls. */
    public static class YoutubeApi {
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void postYoutubeQuota(String api, String quota) {
            DialogBinding.getInstance().getApi().updateApiQuota(api, quota).enqueue((retrofit2.Callback) new app.dispatch4.MiscHandler(0));
        }
    }
}
