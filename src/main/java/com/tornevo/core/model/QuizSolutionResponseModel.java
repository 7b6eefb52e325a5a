package com.tornevo.core.model;

/** An attempt and its score. */
public class QuizSolutionResponseModel extends DataResponseModel<AttemptModel> {}
