package com.tornevo.core.model;

/** The uploaded answer sheet of a subjective test. */
public class TestSubjectivePostRequestModel {
    private String testId;
    private String userId;
    private String answerUrl;

    public TestSubjectivePostRequestModel(String testId, String userId, String answerUrl) {
        this.testId = testId;
        this.userId = userId;
        this.answerUrl = answerUrl;
    }
}
