package com.tornevo.core.model;

/** A list of courses. */
public class CourseResponseModel extends ListResponseModel<CourseModel> {}
