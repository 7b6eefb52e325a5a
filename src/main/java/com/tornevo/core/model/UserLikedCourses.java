package com.tornevo.core.model;

/** A list of courses. */
public class UserLikedCourses extends ListResponseModel<CourseModel> {}
