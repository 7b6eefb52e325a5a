package com.tornevo.core.model;

/** A list of tests. */
public class SelectedSubjectiveTest extends ListResponseModel<TestTitleModel> {}
