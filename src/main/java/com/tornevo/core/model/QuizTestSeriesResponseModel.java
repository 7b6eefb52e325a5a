package com.tornevo.core.model;

/** A list of test or quiz series. */
public class QuizTestSeriesResponseModel extends ListResponseModel<TestSeriesModel> {}
