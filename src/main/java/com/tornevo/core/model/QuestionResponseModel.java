package com.tornevo.core.model;

import java.util.List;

/** A question of a test or quiz with its options, as shown while answering. */
public class QuestionResponseModel {
    private String id;
    private String testId;
    private String quizId;
    private String sectionId;
    private String question;
    private List<String> options;
    private String marks;

    public String getId() { return id; }
    public String getTestId() { return testId; }
    public String getQuizId() { return quizId; }
    public String getSectionId() { return sectionId; }
    public String getQuestion() { return question; }
    public List<String> getOptions() { return options; }
    public String getMarks() { return marks; }
}
