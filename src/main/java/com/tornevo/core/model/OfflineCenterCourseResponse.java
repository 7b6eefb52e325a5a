package com.tornevo.core.model;

/** A list of courses. */
public class OfflineCenterCourseResponse extends ListResponseModel<CourseModel> {}
