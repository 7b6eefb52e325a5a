package com.tornevo.core.model;

/** A test with its terms page. */
public class TestTermsResponse extends DataResponseModel<TestTitleModel> {}
