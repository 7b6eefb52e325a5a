package com.tornevo.core.model;

import java.util.Map;

/** The end of a test attempt: the option chosen for each question id. */
public class UpdateTestAttemptRequestModel {
    private String testId;
    private String userId;
    private Map<String, String> answers;

    public UpdateTestAttemptRequestModel(String testId, String userId, Map<String, String> answers) {
        this.testId = testId;
        this.userId = userId;
        this.answers = answers;
    }
}
