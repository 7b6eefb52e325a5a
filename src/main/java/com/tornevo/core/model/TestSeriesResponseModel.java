package com.tornevo.core.model;

/** A list of test or quiz series. */
public class TestSeriesResponseModel extends ListResponseModel<TestSeriesModel> {}
