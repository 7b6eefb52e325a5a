// Courses as cards; a course's card offers the other courses as up-sells, and the pick opens the course with them kept (ClickHandler kind 25).
package com.tornevo.core.fragment;

import com.tornevo.core.utils.AppUtils;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import app.api.DialogBinding;
import app.click.ClickHandler;
import app.click.MultiClickListener;
import com.tornevo.core.adapter.CourseAdapterState;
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
    public Dialog upSellDialog;
    public SharedPreferences prefs;
    public List<CourseModel> upSellItems = new ArrayList<>();
    public List<CourseModel> courses = new ArrayList<>();
    public LinearLayout list;

    protected int pickKind() {
        return 25;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        prefs = context.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE);
        upSellDialog = new Dialog(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        DialogBinding.getInstance().getApi().getCourseListAll().enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                if (response.body() != null && response.body().getData() != null && getContext() != null) {
                    courses = response.body().getData();
                    for (CourseModel course : courses) {
                        list.addView(CourseActivity.card(getContext(), course, v -> offerUpSells(course)));
                    }
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
            }
        });
        return list;
    }

    /** The up-sell dialog: the course with the other courses it can be bought with, or no thanks (MultiClickListener's default kind). */
    public void offerUpSells(CourseModel course) {
        upSellItems = new ArrayList<>(courses);
        upSellItems.remove(course);
        Button open = AppUtils.button(getContext(), "Continue with " + course.getCourseName() + " (+" + upSellItems.size() + " offers)", new ClickHandler(pickKind(), this, course));
        CourseAdapterState state = new CourseAdapterState();
        state.dialog = upSellDialog;
        upSellDialog.setContentView(AppUtils.column(getContext(), open, AppUtils.button(getContext(), "No thanks", new MultiClickListener(state, 29))));
        upSellDialog.show();
    }

    public void openCourse(CourseModel course) {
        CourseActivity.open(requireContext(), course);
    }
}
