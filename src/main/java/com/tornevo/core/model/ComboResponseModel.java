package com.tornevo.core.model;

/** A list of courses. */
public class ComboResponseModel extends ListResponseModel<CourseModel> {}
