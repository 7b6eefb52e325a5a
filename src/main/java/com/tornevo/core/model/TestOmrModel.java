package com.tornevo.core.model;

/** A list of questions. */
public class TestOmrModel extends ListResponseModel<QuestionResponseModel> {}
