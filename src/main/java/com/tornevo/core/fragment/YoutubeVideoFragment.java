// A channel's videos through a YouTube API key; the key's check is handled by DispatchHolder kind 23.
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import app.api.DialogBinding;
import app.core.support.DispatchHolder;
import app.ui.binding.TextRecyclerBinding;
import com.tornevo.core.R;
import com.tornevo.core.adapter.TextListAdapter;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.YoutubeViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Searches the channel (argument "channelId") with the key (argument "youtubeKey", else one the backend hands out). */
public class YoutubeVideoFragment extends Fragment {
    /**
     * The key the last search used. It is set before that search's request is sent.
     */
    public String youtubeKey;
    public final YoutubeViewModel viewModel = new YoutubeViewModel();
    public TextRecyclerBinding binding;
    public TextView messageText;
    public RecyclerView videoList;

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        LinearLayout page = (LinearLayout) inflater.inflate(R.layout.text_recycler, container, false);
        binding = new TextRecyclerBinding(page, page.findViewById(R.id.list_title), page.findViewById(R.id.list_view), 0);
        // The list's title view also serves as the message view, so messageText and the title are
        // the same view.
        messageText = binding.titleText;
        videoList = binding.recyclerView;
        videoList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // A key in the arguments skips the backend round trip. containsKey is true even when the
        // stored value is null, and then the search runs with a null key.
        if (args.containsKey("youtubeKey")) {
            search(args.getString("youtubeKey"), args.getString("channelId"));
        } else {
            DialogBinding.getInstance().getApi().getRandomYoutubeApiKeys("0").enqueue(new Callback<YoutubeApiModel>() {
                @Override
                public void onResponse(Call<YoutubeApiModel> call, Response<YoutubeApiModel> response) {
                    // A missing body or an empty data list counts as no key.
                    boolean none = response.body() == null || AppUtils.isEmpty(response.body().getData());
                    // Uses the title of the first entry as the key. With no entries, the search
                    // still runs, with "" as the key, instead of stopping.
                    search(none ? "" : response.body().getData().get(0).getTitle(), args.getString("channelId"));
                }

                @Override
                public void onFailure(Call<YoutubeApiModel> call, Throwable t) {
                    // A failed key request shows the unavailable message, and no search is made.
                    handleQuotaError();
                }
            });
        }
        return page;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void search(String key, String channelId) {
        // Stored first, so the field holds the key of the request in flight.
        youtubeKey = key;
        DialogBinding.getInstance().getApi().searchYoutube("snippet", youtubeKey, channelId, "date", "", 20)
                .enqueue((retrofit2.Callback) new DispatchHolder(23, this));
    }

    /** Lists the channel's videos found, by title. */
    public void showVideos(YoutubeDataApiModel found) {
        // Each answer gets a new adapter that replaces the previous list. Each row shows a video's
        // snippet title, so every item must have a snippet.
        videoList.setAdapter(new TextListAdapter<YoutubeDataApiModel.Item>(found.getItems()) {
            @Override
            protected String text(YoutubeDataApiModel.Item video) {
                return video.getSnippet().getTitle();
            }
        });
    }

    /** The key ran out of quota: the videos can't be shown now. */
    public void handleQuotaError() {
        // Only the text changes; the list keeps whatever it was showing.
        messageText.setText("Videos are not available right now, please try later");
    }
}
