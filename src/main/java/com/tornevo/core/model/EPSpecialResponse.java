package com.tornevo.core.model;

/** A page of exam-special posts. */
public class EPSpecialResponse extends ListResponseModel<ExamSpecialModel> {}
