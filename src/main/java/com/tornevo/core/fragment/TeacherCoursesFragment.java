// A teacher's courses and drive courses, each list refreshed by pulling it (DispatchHolder and app.dispatch4.TaggedHolder kind 23).
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.core.support.DispatchHolder;
import app.dispatch4.TaggedHolder;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

/** The courses of the teacher given as argument "teacherId". */
public class TeacherCoursesFragment extends Fragment {
    public String teacherId;
    public final CourseViewModel viewModel = new CourseViewModel();
    public final CourseViewModel courseViewModel = viewModel;
    public SwipeRefreshLayout coursesRefresh;
    public SwipeRefreshLayout driveRefresh;
    public TextView coursesText;
    public TextView driveText;
    public ListScreen coursesScreen;
    public ListScreen driveScreen;
    public final CourseViewModel.CoursesListener coursesListener = list -> show(coursesScreen, list);
    public final CourseViewModel.CoursesListener courseListener = list -> show(driveScreen, list);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        teacherId = getArguments() != null ? getArguments().getString("teacherId") : null;
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        coursesScreen = new ListScreen(inflater.getContext());
        driveScreen = new ListScreen(inflater.getContext());
        coursesRefresh = coursesScreen.refresh;
        driveRefresh = driveScreen.refresh;
        coursesText = coursesScreen.message;
        driveText = driveScreen.message;
        page.addView(coursesScreen.root, new LinearLayout.LayoutParams(-1, 0, 1));
        page.addView(driveScreen.root, new LinearLayout.LayoutParams(-1, 0, 1));
        coursesRefresh.setOnRefreshListener(new DispatchHolder(0, this));
        driveRefresh.setOnRefreshListener(new TaggedHolder(this, 23));
        viewModel.fetchAllCoursesByTeacherId(teacherId, coursesListener);
        courseViewModel.fetchAllGDCoursesbyTeacherId(courseListener, teacherId);
        return page;
    }

    /** Shows the courses in the screen's list, their count in its message. */
    @SuppressWarnings("unchecked")
    private void show(ListScreen screen, java.util.List<?> courses) {
        screen.refresh.setRefreshing(false);
        screen.loading.setVisibility(View.GONE);
        screen.message.setVisibility(View.VISIBLE);
        screen.message.setText(courses == null ? "Could not load the courses" : courses.size() + " courses");
        screen.list.setAdapter(new CourseActivity.Cards(courses == null ? new java.util.ArrayList<>() : (java.util.List<CourseModel>) courses,
                course -> v -> CourseActivity.open(v.getContext(), course)));
    }
}
