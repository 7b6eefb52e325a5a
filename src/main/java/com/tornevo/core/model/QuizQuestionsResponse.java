package com.tornevo.core.model;

/** The questions of a quiz. */
public class QuizQuestionsResponse extends ListResponseModel<QuizQuestionsModel> {}
