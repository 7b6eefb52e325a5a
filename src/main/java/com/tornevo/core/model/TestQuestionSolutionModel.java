package com.tornevo.core.model;

/** A question with its right option and explanation, as shown after the attempt. */
public class TestQuestionSolutionModel extends QuestionResponseModel {
    private String answer;
    private String explanation;

    public String getAnswer() { return answer; }
    public String getExplanation() { return explanation; }
}
