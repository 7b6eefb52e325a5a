package com.tornevo.core.model;

/** A list of courses. */
public class FolderLevelCourseResponseModel extends ListResponseModel<CourseModel> {}
