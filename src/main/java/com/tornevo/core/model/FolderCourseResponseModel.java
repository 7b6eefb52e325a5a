package com.tornevo.core.model;

/** A list of courses. */
public class FolderCourseResponseModel extends ListResponseModel<CourseModel> {}
