// A teacher's courses and drive courses, each list refreshed by pulling it (DispatchHolder and app.dispatch4.TaggedHolder kind 23); the courses' count opens their list.
package com.tornevo.core.fragment;

import android.content.Intent;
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
import com.tornevo.core.activity.UpTeacherDetailsActivity;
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
    public final CourseViewModel.CoursesListener coursesListener = list -> show(coursesRefresh, coursesText, list);
    public final CourseViewModel.CoursesListener courseListener = list -> show(driveRefresh, driveText, list);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        teacherId = getArguments() != null ? getArguments().getString("teacherId") : null;
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        coursesText = new TextView(inflater.getContext());
        coursesText.setOnClickListener(v -> startActivity(new Intent(getContext(), UpTeacherDetailsActivity.class).putExtra("teacherId", teacherId)));
        driveText = new TextView(inflater.getContext());
        coursesRefresh = new SwipeRefreshLayout(inflater.getContext());
        coursesRefresh.addView(coursesText);
        driveRefresh = new SwipeRefreshLayout(inflater.getContext());
        driveRefresh.addView(driveText);
        page.addView(coursesRefresh);
        page.addView(driveRefresh);
        coursesRefresh.setOnRefreshListener(new DispatchHolder(0, this));
        driveRefresh.setOnRefreshListener(new TaggedHolder(this, 23));
        viewModel.fetchAllCoursesByTeacherId(teacherId, coursesListener);
        courseViewModel.fetchAllGDCoursesbyTeacherId(courseListener, teacherId);
        return page;
    }

    private void show(SwipeRefreshLayout refresh, TextView text, java.util.List<?> courses) {
        refresh.setRefreshing(false);
        text.setText(courses == null ? "Could not load the courses" : courses.size() + " courses");
    }
}
