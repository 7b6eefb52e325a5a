// A channel's videos through a YouTube API key; the key's check is handled by DispatchHolder kind 23.
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.api.DialogBinding;
import app.core.support.DispatchHolder;
import com.tornevo.core.viewmodel.YoutubeViewModel;

/** Searches the channel (argument "channelId") with the key (argument "youtubeKey"). */
public class YoutubeVideoFragment extends Fragment {
    public String youtubeKey;
    public final YoutubeViewModel viewModel = new YoutubeViewModel();
    public TextView messageText;

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        youtubeKey = args.getString("youtubeKey", "");
        messageText = new TextView(inflater.getContext());
        DialogBinding.getInstance().getApi().searchYoutube("snippet", youtubeKey, args.getString("channelId"), "date", "", 20)
                .enqueue((retrofit2.Callback) new DispatchHolder(23, this));
        return messageText;
    }

    /** The key ran out of quota: the videos can't be shown now. */
    public void handleQuotaError() {
        messageText.setText("Videos are not available right now, please try later");
    }
}
