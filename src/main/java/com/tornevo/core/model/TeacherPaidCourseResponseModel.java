package com.tornevo.core.model;

/** A list of courses. */
public class TeacherPaidCourseResponseModel extends ListResponseModel<CourseModel> {}
