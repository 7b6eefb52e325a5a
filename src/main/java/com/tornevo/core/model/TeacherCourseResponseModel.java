package com.tornevo.core.model;

/** A list of teachers. */
public class TeacherCourseResponseModel extends ListResponseModel<TeacherModel> {}
