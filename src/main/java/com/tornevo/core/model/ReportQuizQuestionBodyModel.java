/*
 * Bundles a quiz question id, the reporting user and a reason, all set once by the constructor.
 * Nothing here reads them back.
 */
package com.tornevo.core.model;

/** A report of a wrong quiz question. */
public class ReportQuizQuestionBodyModel {
    private String questionId;
    private String userId;
    private String reason;

    public ReportQuizQuestionBodyModel(String questionId, String userId, String reason) {
        this.questionId = questionId;
        this.userId = userId;
        this.reason = reason;
    }
}
