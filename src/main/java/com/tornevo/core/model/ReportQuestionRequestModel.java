/*
 * Bundles a question id, the reporting user and a reason, all set once by the constructor. No
 * method reads them back.
 */
package com.tornevo.core.model;

/** A report of a wrong question. */
public class ReportQuestionRequestModel {
    private String questionId;
    private String userId;
    private String reason;

    public ReportQuestionRequestModel(String questionId, String userId, String reason) {
        this.questionId = questionId;
        this.userId = userId;
        this.reason = reason;
    }
}
