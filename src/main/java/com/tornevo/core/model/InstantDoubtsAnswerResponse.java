package com.tornevo.core.model;

/** A question with its solution. */
public class InstantDoubtsAnswerResponse extends DataResponseModel<TestQuestionSolutionModel> {}
