package com.tornevo.core.model;

/** A list of quizzes. */
public class QuizTitlesResponseModel extends ListResponseModel<QuizTitleModel> {}
