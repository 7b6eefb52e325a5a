package com.tornevo.core.model;

/** An attempt and its score. */
public class TestSubjectiveResponseResultModel extends DataResponseModel<AttemptModel> {}
