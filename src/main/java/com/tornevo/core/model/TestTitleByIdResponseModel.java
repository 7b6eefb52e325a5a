package com.tornevo.core.model;

/** A list of tests. */
public class TestTitleByIdResponseModel extends ListResponseModel<TestTitleModel> {}
