package com.tornevo.core.model;

/** A quiz question with its solution. */
public class QuizQuestionsModel extends TestQuestionSolutionModel {}
