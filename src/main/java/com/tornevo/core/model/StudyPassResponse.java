package com.tornevo.core.model;

/** A list of teachers. */
public class StudyPassResponse extends ListResponseModel<TeacherModel> {}
