package com.tornevo.core.model;

/** A list of teachers. */
public class FacultyResponseModel extends ListResponseModel<TeacherModel> {}
