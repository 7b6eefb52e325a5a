// A YouTube video's page; its quota check's answer is handled by app.dispatch5.DispatchHolder kind 19.
package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;
import app.api.DialogBinding;
import app.dispatch5.DispatchHolder;

/** Plays one YouTube video ("video_id" argument) while the API quota allows. */
public class YoutubeFragment extends Fragment {
    public String videoId;
    public final YoutubeApi youtubeApi = new YoutubeApi();
    public boolean quotaExceeded;

    /** Checks the video against the API's quota. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void checkQuota(String videoId) {
        this.videoId = videoId;
        DialogBinding.getInstance().getApi().getRandomYoutubeApiKeys("0").enqueue((retrofit2.Callback) new DispatchHolder(this, 19));
    }

    /** The quota is used up: the video can't be played now. */
    public void handleQuotaError() {
        quotaExceeded = true;
    }

    /** The YouTube quota calls. */
    public static class YoutubeApi {
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void postYoutubeQuota(String api, String quota) {
            DialogBinding.getInstance().getApi().updateApiQuota(api, quota).enqueue((retrofit2.Callback) new app.dispatch4.MiscHandler(0));
        }
    }
}
