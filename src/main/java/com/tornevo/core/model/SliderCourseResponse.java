package com.tornevo.core.model;

/** A list of courses. */
public class SliderCourseResponse extends ListResponseModel<CourseModel> {}
