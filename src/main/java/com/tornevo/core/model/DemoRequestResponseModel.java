package com.tornevo.core.model;

/** A list of courses. */
public class DemoRequestResponseModel extends ListResponseModel<CourseModel> {}
