package com.tornevo.core.model;

/** A list of questions. */
public class InstantDoubtsResponse extends ListResponseModel<QuestionResponseModel> {}
