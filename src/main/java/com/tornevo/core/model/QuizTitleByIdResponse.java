package com.tornevo.core.model;

/** A list of quizzes. */
public class QuizTitleByIdResponse extends ListResponseModel<QuizTitleModel> {}
