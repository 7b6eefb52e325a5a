package com.tornevo.core.model;

/** A list of courses. */
public class ParentFolderLevelCourseResponseModel extends ListResponseModel<CourseModel> {}
