// Courses as cards; a course's card offers the other courses as up-sells, and the pick opens the course with them kept (ClickHandler kind 25).
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.api.DialogBinding;
import app.click.ClickHandler;
import app.click.MultiClickListener;
import com.tornevo.core.adapter.CourseAdapterState;
import app.support2.TaggedHolder;
import app.ui.binding.RecyclerButtonBinding;
import com.tornevo.core.adapter.OptionHolder;
import app.ui.binding.RecyclerPanelBinding;
import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** upSellItems: the courses offered with the one tapped, saved as COURSE_UPSELL_ITEMS when it opens. */
public class CourseListFragment extends Fragment {
    /**
     * One dialog is reused for every tap; each offerUpSells call replaces its content before
     * showing it.
     */
    public Dialog upSellDialog;
    /**
     * The fragment's private preferences file, opened once per view creation.
     */
    public SharedPreferences prefs;
    public List<CourseModel> upSellItems = new ArrayList<>();
    public List<CourseModel> courses = new ArrayList<>();
    public RecyclerPanelBinding binding;
    public RecyclerButtonBinding upSellBinding;
    public RecyclerView list;

    /**
     * Subclasses override this to change the ClickHandler kind of the up-sell dialog's button.
     */
    protected int pickKind() {
        return 25;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        prefs = context.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE);
        upSellDialog = new Dialog(context);
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.recycler_panel, container, false);
        binding = new RecyclerPanelBinding(root, root.findViewById(R.id.list_title), root.findViewById(R.id.list_divider),
                root.findViewById(R.id.list_subtitle), root.findViewById(R.id.list_view), root.findViewById(R.id.list_footer_text));
        binding.titleView.setText("Courses");
        list = binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(context));
        DialogBinding.getInstance().getApi().getCourseListAll().enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                // The getContext check drops an answer that arrives after the fragment has
                // detached.
                if (response.body() != null && response.body().getData() != null && getContext() != null) {
                    courses = response.body().getData();
                    binding.subtitleView.setText(courses.size() + " courses");
                    // Cards receives a function from a course to its click listener, so each card
                    // opens the up-sell dialog for its own course.
                    list.setAdapter(new CourseActivity.Cards(courses, course -> v -> offerUpSells(course)));
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
            }
        });
        return root;
    }

    /** The up-sell dialog (RecyclerButtonBinding): the course, the other courses it can be bought with (a tap on one is its button's: MultiClickListener kind 8), and its button; or no thanks (MultiClickListener's default kind). */
    public void offerUpSells(CourseModel course) {
        // Copies every course and removes the tapped one, its first equal entry: from 5 courses
        // the dialog offers 4.
        upSellItems = new ArrayList<>(courses);
        upSellItems.remove(course);
        // Inflated without a parent because it goes into the dialog.
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.recycler_button, null);
        upSellBinding = new RecyclerButtonBinding(root, root.findViewById(R.id.list_view), root.findViewById(R.id.list_action),
                TaggedHolder.bind(root.findViewById(R.id.list_bar)), root.findViewById(R.id.list_title));
        upSellBinding.titleView.setText(course.getCourseName());
        upSellBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each offer card's listener is built from the binding alone, so the listener itself does
        // not receive which offer was tapped.
        upSellBinding.recyclerView.setAdapter(new CourseActivity.Cards(upSellItems, offer -> new MultiClickListener(new OptionHolder(upSellBinding), 8)));
        // The button counts the offers, for example "Continue with X (+4 offers)".
        upSellBinding.actionButton.setText("Continue with " + course.getCourseName() + " (+" + upSellItems.size() + " offers)");
        upSellBinding.actionButton.setOnClickListener(new ClickHandler(pickKind(), this, course));
        // The state carries the dialog so that the No thanks listener, MultiClickListener kind 29,
        // can reach it.
        CourseAdapterState state = new CourseAdapterState();
        state.dialog = upSellDialog;
        // The column stacks the up-sell view above the No thanks button.
        upSellDialog.setContentView(AppUtils.column(getContext(), root, AppUtils.button(getContext(), "No thanks", new MultiClickListener(state, 29))));
        upSellDialog.show();
    }

    public void openCourse(CourseModel course) {
        CourseActivity.open(requireContext(), course);
    }
}
