package com.tornevo.core.model;

/** A list of courses. */
public class GoogleDriveCourseListResponse extends ListResponseModel<CourseModel> {}
