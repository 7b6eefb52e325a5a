package com.tornevo.core.model;

/** A list of courses. */
public class StudyPassContentResponse extends ListResponseModel<CourseModel> {}
