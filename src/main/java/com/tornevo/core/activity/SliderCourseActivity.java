// A course's page as opened from a slider or a download (extra "id").
package com.tornevo.core.activity;

/** The same page as FolderNewCourseDetailActivity. */
public class SliderCourseActivity extends FolderNewCourseDetailActivity {
}
