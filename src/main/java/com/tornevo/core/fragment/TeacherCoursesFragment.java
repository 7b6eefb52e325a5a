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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.core.support.DispatchHolder;
import app.dispatch4.TaggedHolder;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import app.ui.binding.SwipeListBinding;
import app.ui.binding.TitleBinding;
import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

/** The courses of the teacher given as argument "teacherId". */
public class TeacherCoursesFragment extends Fragment {
    /**
     * Read from the "teacherId" argument; it is null when no arguments were given.
     */
    public String teacherId;
    /**
     * courseViewModel is the same instance as viewModel, so both fetches go through one
     * CourseViewModel.
     */
    public final CourseViewModel viewModel = new CourseViewModel();
    public final CourseViewModel courseViewModel = viewModel;
    public SwipeRefreshLayout coursesRefresh;
    public SwipeRefreshLayout driveRefresh;
    public TextView coursesText;
    public TextView driveText;
    public SwipeListBinding coursesList;
    public SwipeListBinding driveList;
    /**
     * The first listener fills the upper list, the teacher's courses; the second fills the lower
     * list, the drive courses.
     */
    public final CourseViewModel.CoursesListener coursesListener = list -> show(coursesList, list);
    public final CourseViewModel.CoursesListener courseListener = list -> show(driveList, list);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing argument leaves teacherId null, and it is passed on unchanged to the fetches
        // and the details screen.
        teacherId = getArguments() != null ? getArguments().getString("teacherId") : null;
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        // The sections are added top to bottom, so the courses list sits above the drive list.
        coursesList = section(inflater, page);
        driveList = section(inflater, page);
        coursesRefresh = coursesList.refreshLayout;
        driveRefresh = driveList.refreshLayout;
        coursesText = coursesList.emptyState.titleView;
        driveText = driveList.emptyState.titleView;
        // Tapping the upper list's count title opens the teacher details screen for the same
        // teacherId.
        coursesText.setOnClickListener(v -> startActivity(new Intent(getContext(), UpTeacherDetailsActivity.class).putExtra("teacherId", teacherId)));
        // The two lists use different refresh handlers: app.core.support.DispatchHolder (kind
        // first) and app.dispatch4.TaggedHolder (fragment first, kind 23).
        coursesRefresh.setOnRefreshListener(new DispatchHolder(0, this));
        driveRefresh.setOnRefreshListener(new TaggedHolder(this, 23));
        // The two fetch methods take their arguments in opposite order: teacherId first here, the
        // listener first below.
        viewModel.fetchAllCoursesByTeacherId(teacherId, coursesListener);
        courseViewModel.fetchAllGDCoursesbyTeacherId(courseListener, teacherId);
        return page;
    }

    /** One of the page's lists (SwipeListBinding), whose title tells its courses' count. */
    private SwipeListBinding section(LayoutInflater inflater, LinearLayout page) {
        // Inflated against the page for its layout params but not attached yet; the addView below
        // attaches it.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.swipe_list, page, false);
        SwipeListBinding list = new SwipeListBinding(root, root.findViewById(R.id.list_view), root.findViewById(R.id.list_refresh),
                TitleBinding.bindTitle(root.findViewById(R.id.list_empty)), app.support2.TaggedHolder.bind(root.findViewById(R.id.list_bar)));
        list.itemList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Full width, height 0 and weight 1, so the two sections split the page height equally.
        page.addView(root, new LinearLayout.LayoutParams(-1, 0, 1));
        return list;
    }

    /** Shows the courses in the list, their count in its title. */
    @SuppressWarnings("unchecked")
    private void show(SwipeListBinding list, java.util.List<?> courses) {
        // The spinner stops whether or not the load worked.
        list.refreshLayout.setRefreshing(false);
        // A null list means the load failed; otherwise the count is shown, for example "3
        // courses", or "0 courses" for an empty list.
        list.emptyState.titleView.setText(courses == null ? "Could not load the courses" : courses.size() + " courses");
        // A null list becomes an empty one, so the adapter always gets a list. The cast assumes
        // the items are CourseModel, and each card's tap opens CourseActivity for its own course.
        list.itemList.setAdapter(new CourseActivity.Cards(courses == null ? new java.util.ArrayList<>() : (java.util.List<CourseModel>) courses,
                course -> v -> CourseActivity.open(v.getContext(), course)));
    }
}
