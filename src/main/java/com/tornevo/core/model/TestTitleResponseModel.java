package com.tornevo.core.model;

/** A list of tests. */
public class TestTitleResponseModel extends ListResponseModel<TestTitleModel> {}
