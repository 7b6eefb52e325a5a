package com.tornevo.core.model;

/** A list of teachers. */
public class InstructorResponseModel extends ListResponseModel<TeacherModel> {}
