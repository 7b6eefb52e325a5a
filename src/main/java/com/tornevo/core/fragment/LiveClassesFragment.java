// The home tile "Live classes" (ThreeListBinding): the classes live now, then the recent recorded ones and the audio classes. A class opens in
// the player for its kind of video (an audio in the media player); a paid class the user may not watch offers its course
// for sale (FragmentLiveClassYoutubeUnpaid).
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import app.api.DialogBinding;
import app.ui.binding.ThreeListBinding;
import com.tornevo.core.R;
import com.google.gson.Gson;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.adapter.TextListAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.utils.Bars;
import com.tornevo.core.utils.UserPrefs;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Live, recent and audio classes. */
public class LiveClassesFragment extends Fragment {
    /**
     * Gathers the items of every list as each answer arrives, so the empty message depends on all
     * three lists together and not on the last one shown; show() only ever adds to it.
     */
    public final List<AllRecordModel> classes = new ArrayList<>();
    /** The screen: its message (titleFour) and the live, recent and audio classes' lists. */
    public ThreeListBinding screen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.three_list, container, false);
        // The arguments are matched by position: root, first title and list, second title and
        // list, third title, the bar, the message view (kept as titleFour) and the third list, so
        // swapping two of the same view type would still compile but bind the wrong view.
        screen = new ThreeListBinding((LinearLayout) root, root.findViewById(R.id.three_title_one), root.findViewById(R.id.three_list_one),
                root.findViewById(R.id.three_title_two), root.findViewById(R.id.three_list_two), root.findViewById(R.id.three_title_three),
                Bars.bar(root, R.id.three_bar, "Live classes"), root.findViewById(R.id.three_message), root.findViewById(R.id.three_list_three));
        // The three requests are chained: recent classes are asked for only after the live answer
        // arrives, and audio only after the recent answer, so the lists fill in order one, two,
        // three and a failure stops every later request.
        DialogBinding.getInstance().getApi().getLiveClassesV2(0).enqueue(new Callback<NavigationLiveClassModel>() {
            @Override
            public void onResponse(Call<NavigationLiveClassModel> call, Response<NavigationLiveClassModel> response) {
                // A missing body, such as on an error status, is passed on as a null page: that
                // list gets no items and the gathered classes stay as they were.
                show(screen.listOne, response.body() == null ? null : response.body().getData());
                DialogBinding.getInstance().getApi().getRecentClasses(new HashMap<>()).enqueue(new Callback<AllRecordResponse>() {
                    @Override
                    public void onResponse(Call<AllRecordResponse> call, Response<AllRecordResponse> response) {
                        show(screen.listTwo, response.body() == null ? null : response.body().getData());
                        DialogBinding.getInstance().getApi().getAudioClasses(0).enqueue(new Callback<AudioResponseModel>() {
                            @Override
                            public void onResponse(Call<AudioResponseModel> call, Response<AudioResponseModel> response) {
                                show(screen.listThree, response.body() == null ? null : response.body().getData());
                            }

                            // An audio failure changes nothing on screen: the first two lists stay
                            // and no network message is shown.
                            @Override
                            public void onFailure(Call<AudioResponseModel> call, Throwable t) {
                            }
                        });
                    }

                    // A failure here means the audio classes are never requested either.
                    @Override
                    public void onFailure(Call<AllRecordResponse> call, Throwable t) {
                        failed();
                    }
                });
            }

            @Override
            public void onFailure(Call<NavigationLiveClassModel> call, Throwable t) {
                // A failure here means neither the recent nor the audio classes are requested.
                failed();
            }
        });
        return root;
    }

    /** Lists the classes under their title; the message tells when there are none at all. */
    private void show(RecyclerView list, List<AllRecordModel> page) {
        // A null page is skipped, so the gathered classes only grow and never hold null.
        if (page != null) {
            classes.addAll(page);
        }
        // The text is set again on each call because failed() may have replaced it; for example,
        // if the live list comes back with 0 items the message shows, then a recent list with 3
        // items hides it.
        screen.titleFour.setText("No classes yet");
        screen.titleFour.setVisibility(classes.isEmpty() ? View.VISIBLE : View.GONE);
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // Each call makes a fresh adapter over just this answer's page, not over the gathered
        // classes.
        list.setAdapter(new TextListAdapter<AllRecordModel>(page) {
            @Override
            protected String text(AllRecordModel item) {
                // Only a live status of exactly "1" adds the "Live: " prefix; any other value, or
                // null, shows the bare title.
                return ("1".equals(item.getLiveStatus()) ? "Live: " : "") + item.getTitle();
            }

            @Override
            protected void onClick(AllRecordModel item, View row) {
                // A tapped row goes through open(), so the paid check applies to every list alike.
                open(item);
            }
        });
    }

    /**
     * Shows the network message over the lists, leaving whatever lists were already filled.
     */
    private void failed() {
        screen.titleFour.setText("Network issue, please check your connection");
        screen.titleFour.setVisibility(View.VISIBLE);
    }

    /** Opens a free class in its player; a paid one once the user may watch its course, else offers the course. */
    void open(AllRecordModel item) {
        // A free class plays at once, with no server check.
        if (item.isFree()) {
            play(item);
            return;
        }
        // Asks the server whether this user may watch the class's course; the three nulls fill the
        // call's remaining parameters.
        DialogBinding.getInstance().getApi().checkVideoViewable(UserPrefs.getInstance().getUserId(), item.getCourseId(), null, null, null)
                .enqueue(new Callback<VideoRestrictionResponseModel>() {
                    @Override
                    public void onResponse(Call<VideoRestrictionResponseModel> call, Response<VideoRestrictionResponseModel> response) {
                        // A null body counts as not viewable, so it offers the course rather than
                        // playing.
                        if (response.body() != null && response.body().isViewable()) {
                            play(item);
                        } else if (isAdded()) {
                            TextListAdapter.openInPlace(requireView(), FragmentLiveClassYoutubeUnpaid.of(item));
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoRestrictionResponseModel> call, Throwable t) {
                        // A failed check opens nothing; it only shows the network message.
                        failed();
                    }
                });
    }

    /** The player of the class's kind of video: YouTube, the web player page or a stream; live or recorded; an audio's media player. */
    void play(AllRecordModel item) {
        // Audio is tested first, so an audio class goes to the media player whatever its live
        // status, with its file link and title.
        if ("audio".equals(item.getType())) {
            startActivity(new Intent(requireContext(), CustomExoPlayerActivity.class).putExtra("model", new CustomExoPlayerBundle(item.getFileLink(), item.getTitle())));
            return;
        }
        // Live means a live status of exactly "1", as in the row text.
        boolean live = "1".equals(item.getLiveStatus());
        // Type and live status pick the player: "youtube" live or recorded, "web" live or
        // recorded, and any other type, null included, a stream. For example, type "web" with
        // status "0" opens WebViewPlayerActivity, and type "video" with status "1" opens
        // StreamingActivity.
        Class<?> player = "youtube".equals(item.getType()) ? live ? CoreYoutubePlayer2Activity.class : PlayerRecordYoutube2Activity.class
                : "web".equals(item.getType()) ? live ? WebViewPlayerActivityNew.class : WebViewPlayerActivity.class
                : live ? StreamingActivity.class : NewStreamingActivity.class;
        // The whole class travels as JSON under "record", unlike audio, which gets a
        // CustomExoPlayerBundle under "model".
        startActivity(new Intent(requireContext(), player).putExtra("record", new Gson().toJson(item)));
    }
}
