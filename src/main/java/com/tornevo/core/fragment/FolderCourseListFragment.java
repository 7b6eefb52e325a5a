// The folder courses' list with the same up-sell pick (ClickHandler kind 26).
package com.tornevo.core.fragment;

/** The same list as CourseListFragment. */
public class FolderCourseListFragment extends CourseListFragment {
    @Override
    protected int pickKind() {
        return 26;
    }
}
