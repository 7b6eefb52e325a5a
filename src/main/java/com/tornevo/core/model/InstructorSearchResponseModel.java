package com.tornevo.core.model;

/** A list of teachers. */
public class InstructorSearchResponseModel extends ListResponseModel<TeacherModel> {}
