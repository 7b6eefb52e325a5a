package com.tornevo.core.model;

/** A request to attempt a test again. */
public class ReattemptTestModel {
    private String testId;
    private String userId;

    public ReattemptTestModel(String testId, String userId) {
        this.testId = testId;
        this.userId = userId;
    }
}
